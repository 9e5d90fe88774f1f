/*
 * Holds one sales advisor from JSON: numeric id, name, phone, address and mail text, read and
 * written through plain accessors.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

public class AsesorSync {

    /**
     * Held as double, like IdAssr in ArticuloFacturaSync.
     */
    @SerializedName("IdAssr")
    private double IdAssr;

    @SerializedName("Assr")
    private String Assr;

    @SerializedName("TlAssr")
    private String TlAssr;

    @SerializedName("DirAssr")
    private String DirAssr;

    @SerializedName("MlAssr")
    private String MlAssr;

    /**
     * Leaves the strings null and the id 0 until Gson or the setters fill them.
     */
    public AsesorSync() {
    }

    public double getIdAssr() {
        return IdAssr;
    }

    public void setIdAssr(double idAssr) {
        IdAssr = idAssr;
    }

    public String getAssr() {
        return Assr;
    }

    public void setAssr(String assr) {
        Assr = assr;
    }

    public String getTlAssr() {
        return TlAssr;
    }

    public void setTlAssr(String tlAssr) {
        TlAssr = tlAssr;
    }

    public String getDirAssr() {
        return DirAssr;
    }

    public void setDirAssr(String dirAssr) {
        DirAssr = dirAssr;
    }

    public String getMlAssr() {
        return MlAssr;
    }

    public void setMlAssr(String mlAssr) {
        MlAssr = mlAssr;
    }
}
