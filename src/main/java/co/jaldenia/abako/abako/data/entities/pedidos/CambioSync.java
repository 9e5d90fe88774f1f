/*
 * Plain Gson data holder whose numeric fields are all doubles and whose other fields are strings;
 * it has no logic beyond getters and setters.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class CambioSync {
    @SerializedName("IdArt")
    private double IdArt;
    private String Art;
    @SerializedName("Cant")
    private double Cant;
    private double idEmpresa;
    private String fechaCreacion;
    private double estado;
    @SerializedName("UM")
    private String UM;

    public double getIdArt() {
        return IdArt;
    }

    public void setIdArt(double idArt) {
        IdArt = idArt;
    }

    public String getArt() {
        return Art;
    }

    public void setArt(String art) {
        Art = art;
    }

    public double getCant() {
        return Cant;
    }

    public void setCant(double cant) {
        Cant = cant;
    }

    public double getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(double idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public String getFechaCreacion() {
        return fechaCreacion;
    }

    public void setFechaCreacion(String fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    public double getEstado() {
        return estado;
    }

    public void setEstado(double estado) {
        this.estado = estado;
    }

    public String getUM() {
        return UM;
    }

    public void setUM(String UM) {
        this.UM = UM;
    }
}
