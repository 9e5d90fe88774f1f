/*
 * Holds one record of six values from JSON: two Double ids under IdEpm and IdPna and four strings
 * under Ctt, Tel, Crr and Dir.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class ContactosSync {
    /**
     * IdEpm has the same key and Double type as in EmpresaSync, so records of the two classes can
     * be matched by comparing these values.
     */
    @SerializedName("IdEpm")
    private Double IdEpm;
    /**
     * A Double holds whole numbers exactly only up to 2^53, which is 9007199254740992; longValue()
     * turns 42.0 back into 42.
     */
    @SerializedName("IdPna")
    private Double IdPna;
    @SerializedName("Ctt")
    private String Ctt;
    @SerializedName("Tel")
    private String Tel;
    @SerializedName("Crr")
    private String Crr;
    @SerializedName("Dir")
    private String Dir;

    public Double getIdEpm() {
        return IdEpm;
    }

    public void setIdEpm(Double idEpm) {
        IdEpm = idEpm;
    }

    public Double getIdPna() {
        return IdPna;
    }

    public void setIdPna(Double idPna) {
        IdPna = idPna;
    }

    public String getCtt() {
        return Ctt;
    }

    public void setCtt(String ctt) {
        Ctt = ctt;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getCrr() {
        return Crr;
    }

    public void setCrr(String crr) {
        Crr = crr;
    }

    public String getDir() {
        return Dir;
    }

    public void setDir(String dir) {
        Dir = dir;
    }
}
