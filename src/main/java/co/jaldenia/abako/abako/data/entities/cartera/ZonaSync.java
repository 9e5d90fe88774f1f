/*
 * Holds one id/description pair that Gson fills from the JSON keys IdZn and Zn. The empty
 * constructor leaves the id at 0 and the description null, and the two-argument one fills both
 * fields directly.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;

/**
 * Zona de cliente (tabla ZonaSync).
 */
public class ZonaSync {
    @SerializedName("IdZn")
    private int id_zona;
    @SerializedName("Zn")
    private String descripcion;

    public ZonaSync() {
    }

    public ZonaSync(int id_zona, String descripcion) {
        this.id_zona = id_zona;
        this.descripcion = descripcion;
    }

    public int getId_zona() {
        return id_zona;
    }

    public void setId_zona(int id_zona) {
        this.id_zona = id_zona;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
}
