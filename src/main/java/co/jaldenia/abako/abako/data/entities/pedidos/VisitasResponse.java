/*
 * Holds IdEmp, Usr and a coordinate pair that Gson reads from the keys IdEmp, Usr, Lon and Lat.
 * Lon fills Longitud and Lat fills Latitud. All four are doubles that stay 0.0 when their key is
 * absent.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class VisitasResponse {

    @SerializedName("IdEmp")
    private double IdEmp;
    @SerializedName("Usr")
    private double Usr;
    @SerializedName("Lon")
    private double Longitud;
    @SerializedName("Lat")
    private double Latitud;
    /**
     * tipo has no annotation, so under Gson's default naming it uses the key tipo and stays null
     * when that key is missing.
     */
    private String tipo;


    public double getUsr() {
        return Usr;
    }

    public void setUsr(double usr) {
        Usr = usr;
    }

    public double getIdEmp() {
        return IdEmp;
    }

    public void setIdEmp(double idEmp) {
        IdEmp = idEmp;
    }

    public double getLongitud() {
        return Longitud;
    }

    public void setLongitud(double longitud) {
        Longitud = longitud;
    }

    public double getLatitud() {
        return Latitud;
    }

    public void setLatitud(double latitud) {
        Latitud = latitud;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

}
