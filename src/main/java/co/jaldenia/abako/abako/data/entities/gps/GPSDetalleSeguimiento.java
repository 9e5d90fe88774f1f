/*
 * Trimmed GPS fix that DA_GPSTracking.getGPSLogToSent builds from each pending 'RE' row, keeping
 * IdEmp, coordinates, the date string and the type under the same JSON keys as GPSDetalle, but
 * dropping ids, speed, altitude and the sent flag.
 */
package co.jaldenia.abako.abako.data.entities.gps;

import com.google.gson.annotations.SerializedName;

public class GPSDetalleSeguimiento {
    /**
     * Copied from GPSDetalle.getIdEmp, which LocationLogs fills with the employee's agency id.
     */
    @SerializedName("IdEmp")
    private double IdEmp;
    @SerializedName("Lon")
    private double Lon;
    @SerializedName("Lat")
    private double Lat;
    @SerializedName("Fc")
    private String Fc;
    @SerializedName("Tp")
    private String Tp;

    public double getIdEmp() {
        return IdEmp;
    }

    public void setIdEmp(double idEmp) {
        IdEmp = idEmp;
    }

    public double getLon() {
        return Lon;
    }

    public void setLon(double lon) {
        Lon = lon;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public String getFc() {
        return Fc;
    }

    public void setFc(String fc) {
        Fc = fc;
    }

    public String getTp() {
        return Tp;
    }

    public void setTp(String tp) {
        Tp = tp;
    }
}
