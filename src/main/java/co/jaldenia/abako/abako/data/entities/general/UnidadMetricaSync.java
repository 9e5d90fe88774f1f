/*
 * Gson-mapped pair of strings read from the "UM" and "DUM" keys, exposed through plain getters and
 * setters.
 */
package co.jaldenia.abako.abako.data.entities.general;

import com.google.gson.annotations.SerializedName;

public class UnidadMetricaSync {

    @SerializedName("UM")
    private String UM;
    @SerializedName("DUM")
    private String DUM;

    public String getUM() {
        return UM;
    }

    public void setUM(String UM) {
        this.UM = UM;
    }

    public String getDUM() {
        return DUM;
    }

    public void setDUM(String DUM) {
        this.DUM = DUM;
    }

}
