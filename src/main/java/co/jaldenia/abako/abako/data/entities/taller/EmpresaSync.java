/*
 * Holds one record of seven JSON values: Double ids under IdEpm and IdLP and strings under Cod,
 * Idt, Rzon, NomCom and LP.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class EmpresaSync {
    @SerializedName("IdEpm")
    private Double IdEpm;
    @SerializedName("Cod")
    private String Cod;
    @SerializedName("Idt")
    private String Idt;
    @SerializedName("Rzon")
    private String Rzon;
    @SerializedName("NomCom")
    private String NomCom;
    /**
     * Like IdEpm, IdLP is a boxed Double, null when the key is missing, and unboxing it then
     * throws NullPointerException.
     */
    @SerializedName("IdLP")
    private Double IdLP;
    @SerializedName("LP")
    private String LP;

    public Double getIdEpm() {
        return IdEpm;
    }

    public void setIdEpm(Double idEpm) {
        IdEpm = idEpm;
    }

    public String getCod() {
        return Cod;
    }

    public void setCod(String cod) {
        Cod = cod;
    }

    public String getIdt() {
        return Idt;
    }

    public void setIdt(String idt) {
        Idt = idt;
    }

    public String getRzon() {
        return Rzon;
    }

    public void setRzon(String rzon) {
        Rzon = rzon;
    }

    public String getNomCom() {
        return NomCom;
    }

    public void setNomCom(String nomCom) {
        NomCom = nomCom;
    }

    public Double getIdLP() {
        return IdLP;
    }

    public void setIdLP(Double idLP) {
        IdLP = idLP;
    }

    public String getLP() {
        return LP;
    }

    public void setLP(String LP) {
        // The parameter has the same name as the field LP, so this. is needed; without it the
        // assignment would copy the parameter to itself and leave the field unchanged.
        this.LP = LP;
    }
}
