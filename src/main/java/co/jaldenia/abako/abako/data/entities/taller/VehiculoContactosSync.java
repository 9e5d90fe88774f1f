/*
 * Holds one VehiculoContactosSync record that Gson maps field by field to the keys IdEpm, Ctt,
 * Tel, Crr and Dir, with IdEpm as a number and the other four as strings.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class VehiculoContactosSync {

    /**
     * A boxed Double, so it is null when the key is absent; a caller unboxing it into a double
     * would throw a NullPointerException on that null.
     */
    @SerializedName("IdEpm")
    private Double IdEpm;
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
