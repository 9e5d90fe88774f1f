/*
 * Holds a String under IdGp and a String under GpTr.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class GruposTrabajoSync {
    /**
     * IdGp is a String, as in GruposTrabajoEmpleadosSync, so matching the two needs equals, since
     * == compares references.
     */
    @SerializedName("IdGp")
    private String IdGp;
    @SerializedName("GpTr")
    private String GpTr;

    public String getIdGp() {
        return IdGp;
    }

    public void setIdGp(String idGp) {
        IdGp = idGp;
    }

    public String getGpTr() {
        return GpTr;
    }

    public void setGpTr(String gpTr) {
        GpTr = gpTr;
    }
}
