/*
 * Holds four String and two Double values with getters and setters. No annotation names JSON keys,
 * so any Gson mapping takes the keys from the field names under that Gson instance's naming
 * policy.
 */
package co.jaldenia.abako.abako.data.entities.taller;

public class AtributosVehiculo {
    private String    IdVhAtr;
    private String    Pla;
    private String    Val;
    private String    Mol;
    /**
     * Clr and Mar are boxed Double, so they stay null until set, and unboxing a null one into a
     * double throws NullPointerException.
     */
    private Double      Clr;
    private Double      Mar;

    public String getIdVhAtr() {
        return IdVhAtr;
    }

    public void setIdVhAtr(String idVhAtr) {
        IdVhAtr = idVhAtr;
    }

    public String getPla() {
        return Pla;
    }

    public void setPla(String pla) {
        Pla = pla;
    }

    public String getVal() {
        return Val;
    }

    public void setVal(String val) {
        Val = val;
    }

    public String getMol() {
        return Mol;
    }

    public void setMol(String mol) {
        Mol = mol;
    }

    public Double getClr() {
        return Clr;
    }

    public void setClr(Double clr) {
        Clr = clr;
    }

    public Double getMar() {
        return Mar;
    }

    public void setMar(Double mar) {
        Mar = mar;
    }
}
