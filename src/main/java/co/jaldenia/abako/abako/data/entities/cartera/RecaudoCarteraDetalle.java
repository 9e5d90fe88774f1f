/*
 * Holds one detail entry in which every value, ids and amount included, is a String. Gson matches
 * each field to the key in its annotation.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;

public class RecaudoCarteraDetalle {

    /**
     * Because ids are strings, a JSON number such as 12 is accepted by Gson and comes back as
     * "12".
     */
    @SerializedName("IdVt")
    private String IdVt;

    @SerializedName("IdTFPg")
    private String IdTFPg;

    @SerializedName("Tp")
    private String Tp;

    @SerializedName("Crtr")
    private String Crtr;

    @SerializedName("Dct")
    private String Dct;

    /**
     * The only field whose Java name differs from its JSON key: pago is read from and written to
     * "Vr".
     */
    @SerializedName("Vr")
    private String pago;

    public String getIdVt() {
        return IdVt;
    }

    public void setIdVt(String idVt) {
        IdVt = idVt;
    }

    public String getIdTFPg() {
        return IdTFPg;
    }

    public void setIdTFPg(String idTFPg) {
        IdTFPg = idTFPg;
    }

    public String getTp() {
        return Tp;
    }

    public void setTp(String tp) {
        Tp = tp;
    }

    public String getCrtr() {
        return Crtr;
    }

    public void setCrtr(String crtr) {
        Crtr = crtr;
    }

    public String getDct() {
        return Dct;
    }

    public void setDct(String dct) {
        Dct = dct;
    }

    public String getPago() {
        return pago;
    }

    public void setPago(String pago) {
        this.pago = pago;
    }
}
