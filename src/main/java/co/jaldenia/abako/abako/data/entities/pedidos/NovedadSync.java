/*
 * Represents a no-sale or no-visit reason, and also a reason recorded for a client, filled from
 * JSON keys such as IdNv, Nv and Lat. By implementing ListAdapterItem it also keeps a row position
 * through the interface's getter and setter.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import co.jaldenia.abako.abako.base.ListAdapterItem;
import com.google.gson.annotations.SerializedName;

/**
 * Novedad (motivo de no venta / no visita) y novedad creada para un cliente.
 */
public class NovedadSync implements ListAdapterItem {
    /**
     * id and tipoNovedad carry no annotation, so Gson uses these field names as keys.
     */
    private int id;
    /**
     * Marked transient, so the list position is left out of Gson and Java serialization; it is
     * never sent or restored and starts at 0.
     */
    private transient int position;
    /**
     * Stored as a double, like idNovedadRutero, so whole-number ids are held as floating-point
     * values.
     */
    @SerializedName("IdNv")
    private double idnv;
    private String tipoNovedad;
    @SerializedName("Ac")
    private String ac;
    @SerializedName("Nv")
    private String nv;
    @SerializedName("Tp")
    private int tp;
    /**
     * idEmpresa and idAsesor are ints read from IdEmpresa and IdAsesor, and a missing key leaves
     * them at 0.
     */
    @SerializedName("IdEmpresa")
    private int idEmpresa;
    @SerializedName("IdAsesor")
    private int idAsesor;
    @SerializedName("Fecha")
    private String fecha;
    @SerializedName("Estado")
    private int estado;
    /**
     * Latitude and longitude default to 0.0 when absent, a value that cannot be told apart from a
     * real reading at that point.
     */
    @SerializedName("Lat")
    private double lat;
    @SerializedName("Lon")
    private double lon;
    @SerializedName("IdNovedadRutero")
    private double idNovedadRutero;

    /**
     * Implements ListAdapterItem, and the value lives only in memory.
     */
    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getIdnv() {
        return idnv;
    }

    public void setIdnv(double idnv) {
        this.idnv = idnv;
    }

    public String getTipoNovedad() {
        return tipoNovedad;
    }

    public void setTipoNovedad(String tipoNovedad) {
        this.tipoNovedad = tipoNovedad;
    }

    public String getAc() {
        return ac;
    }

    public void setAc(String ac) {
        this.ac = ac;
    }

    public String getNv() {
        return nv;
    }

    public void setNv(String nv) {
        this.nv = nv;
    }

    public int getTp() {
        return tp;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }

    public int getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(int idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public int getIdAsesor() {
        return idAsesor;
    }

    public void setIdAsesor(int idAsesor) {
        this.idAsesor = idAsesor;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getIdNovedadRutero() {
        return idNovedadRutero;
    }

    public void setIdNovedadRutero(double idNovedadRutero) {
        this.idNovedadRutero = idNovedadRutero;
    }
}
