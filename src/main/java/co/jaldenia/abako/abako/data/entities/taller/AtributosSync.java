/*
 * Holds five string values bound to the JSON keys IdVhAtr, Atr, Mtdt, Fn and Ord, each with a
 * getter and setter that store and return it unchanged.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class AtributosSync {
    /**
     * IdVhAtr is a String here but an Integer in CrearVehiculoDetalle under the same key, so
     * copying a value across needs Integer.parseInt or similar.
     */
    @SerializedName("IdVhAtr")
    private String IdVhAtr;
    @SerializedName("Atr")
    private String Atr;
    @SerializedName("Mtdt")
    private String Mtdt;
    @SerializedName("Fn")
    private String Fn;
    /**
     * Ord is kept as text, so a text sort puts "10" before "9".
     */
    @SerializedName("Ord")
    private String Ord;

    public String getIdVhAtr() {
        return IdVhAtr;
    }

    public void setIdVhAtr(String idVhAtr) {
        IdVhAtr = idVhAtr;
    }

    public String getAtr() {
        return Atr;
    }

    public void setAtr(String atr) {
        Atr = atr;
    }

    public String getMtdt() {
        return Mtdt;
    }

    public void setMtdt(String mtdt) {
        Mtdt = mtdt;
    }

    public String getFn() {
        return Fn;
    }

    public void setFn(String fn) {
        Fn = fn;
    }

    public String getOrd() {
        return Ord;
    }

    public void setOrd(String ord) {
        Ord = ord;
    }
}
