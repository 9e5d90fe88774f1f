/*
 * Holds one GPS fix as it moves between the location source, the gps_tracking table and JSON.
 * DA_GPSTracking.LocationLogs fills it from a Location and the stored employee, and assignValues
 * copies it into column values. selectGPS returns rows as instances, which getGPSLogToSent reduces
 * to GPSDetalleSeguimiento. Fields without @SerializedName still serialize under their Java names.
 */
package co.jaldenia.abako.abako.data.entities.gps;

import com.google.gson.annotations.SerializedName;

public class GPSDetalle {
    private int Id;
    private double IdEmpleado;
    @SerializedName("IdEmp")
    private double IdEmp;
    @SerializedName("Lon")
    private double Lon;
    @SerializedName("Lat")
    private double Lat;
    private double Altitud;
    private float Velocidad;
    @SerializedName("Fc")
    private String Fc;
    private String is_sent;
    @SerializedName("Tp")
    private String Tp;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public double getIdEmpleado() {
        return IdEmpleado;
    }

    public void setIdEmpleado(double idEmpleado) {
        IdEmpleado = idEmpleado;
    }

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

    /**
     * Kept as text; LocationLogs sets "0", but assignValues does not read it and always writes
     * integer 0 to is_sent.
     */
    public String is_sent() { return is_sent; }

    public void setIs_sent(String is_sent) { this.is_sent = is_sent; }

    /**
     * Widens the float field to double; assignValues writes 0 for velocidad whatever is set here.
     */
    public double getVelocidad() {
        return Velocidad;
    }

    public void setVelocidad(float velocidad) {
        Velocidad = velocidad;
    }

    public double getAltitud() {
        return Altitud;
    }

    public void setAltitud(double altitud) {
        Altitud = altitud;
    }
}
