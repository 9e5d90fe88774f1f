/*
 * Carries an adviser's last reported position: code, name, coordinates, date and type, each bound
 * to a capitalised JSON key with a getter and setter.
 */
package co.jaldenia.abako.abako.data.entities.supervisor;

import com.google.gson.annotations.SerializedName;

/**
 * Ultima posicion de un asesor para el supervisor.
 */
public class Supervisor {
    @SerializedName("Codigo")
    private String codigo;
    @SerializedName("Asesor")
    private String asesor;
    /**
     * The coordinates are doubles that default to 0.0 when the key is missing.
     */
    @SerializedName("Latitud")
    private double latitud;
    @SerializedName("Longitud")
    private double longitud;
    /**
     * Fecha stays the text the JSON carries, and nothing here parses or validates it.
     */
    @SerializedName("Fecha")
    private String fecha;
    /**
     * Tipo is free text, and its values are not checked.
     */
    @SerializedName("Tipo")
    private String tipo;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getAsesor() {
        return asesor;
    }

    public void setAsesor(String asesor) {
        this.asesor = asesor;
    }

    public double getLatitud() {
        return latitud;
    }

    public void setLatitud(double latitud) {
        this.latitud = latitud;
    }

    public double getLongitud() {
        return longitud;
    }

    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
}
