/*
 * Holds one record that Gson reads or writes under the keys IdVeh, NmbAtb, Vlr and Ord, one key
 * per field.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class VehiculoAtributosSync {

    /**
     * Kept as a boxed Double, so a record without that key leaves it null instead of 0.0, and
     * unboxing it then throws.
     */
    @SerializedName("IdVeh")
    private Double IdVeh;
    @SerializedName("NmbAtb")
    private String NmbAtb;
    @SerializedName("Vlr")
    private String Vlr;
    @SerializedName("Ord")
    private String Ord;


    public Double getIdVeh() {
        return IdVeh;
    }

    public void setIdVeh(Double idVeh) {
        IdVeh = idVeh;
    }

    public String getNmbAtb() {
        return NmbAtb;
    }

    public void setNmbAtb(String nmbAtb) {
        NmbAtb = nmbAtb;
    }

    public String getVlr() {
        return Vlr;
    }

    public void setVlr(String vlr) {
        Vlr = vlr;
    }

    public String getOrd() {
        return Ord;
    }

    public void setOrd(String ord) {
        Ord = ord;
    }
}
