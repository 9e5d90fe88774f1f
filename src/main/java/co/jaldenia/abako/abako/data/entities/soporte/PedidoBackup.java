/*
 * Gson data holder for one backed-up order header, every field held as a String exactly as
 * received. A PedidoBackupResponse carries a list of these next to a list of PedidoDetalleBackup
 * rows. Nothing here parses, checks or converts values, so dates, totals and coordinates reach
 * callers as raw text.
 */
package co.jaldenia.abako.abako.data.entities.soporte;

import com.google.gson.annotations.SerializedName;

public class PedidoBackup {

    @SerializedName("id")
    private String id;
    @SerializedName("seleccionado")
    private String seleccionado;
    @SerializedName("idPedido")
    private String idPedido;
    @SerializedName("id_emp")
    private String id_emp;
    @SerializedName("fecha")
    private String fecha;
    @SerializedName("fechaEnvio")
    private String fechaEnvio;
    @SerializedName("estado")
    private String estado;
    @SerializedName("estadoEnv")
    private String estadoEnv;
    @SerializedName("totalPedido")
    private String totalPedido;
    @SerializedName("fCent")
    private String fCent;
    @SerializedName("nom_cnt")
    private String nom_cnt;
    @SerializedName("obs")
    private String obs;
    @SerializedName("rfv")
    private String rfv;
    @SerializedName("lat")
    private String lat;
    @SerializedName("lon")
    private String lon;
    @SerializedName("cnt")
    private String cnt;
    @SerializedName("idDr")
    private String idDr;
    @SerializedName("otrosDsct")
    private String otrosDsct;
    @SerializedName("esViejo")
    private String esViejo;
    @SerializedName("IdGuardado")
    private String IdGuardado;

    /**
     * No-argument constructor that Gson can use to build instances; every field starts null until
     * set.
     */
    public PedidoBackup() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeleccionado() {
        return seleccionado;
    }

    public void setSeleccionado(String seleccionado) {
        this.seleccionado = seleccionado;
    }

    public String getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(String idPedido) {
        this.idPedido = idPedido;
    }

    public String getId_emp() {
        return id_emp;
    }

    public void setId_emp(String id_emp) {
        this.id_emp = id_emp;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getFechaEnvio() {
        return fechaEnvio;
    }

    public void setFechaEnvio(String fechaEnvio) {
        this.fechaEnvio = fechaEnvio;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstadoEnv() {
        return estadoEnv;
    }

    public void setEstadoEnv(String estadoEnv) {
        this.estadoEnv = estadoEnv;
    }

    public String getTotalPedido() {
        return totalPedido;
    }

    public void setTotalPedido(String totalPedido) {
        this.totalPedido = totalPedido;
    }

    public String getfCent() {
        return fCent;
    }

    public void setfCent(String fCent) {
        this.fCent = fCent;
    }

    public String getNom_cnt() {
        return nom_cnt;
    }

    public void setNom_cnt(String nom_cnt) {
        this.nom_cnt = nom_cnt;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public String getRfv() {
        return rfv;
    }

    public void setRfv(String rfv) {
        this.rfv = rfv;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getCnt() {
        return cnt;
    }

    public void setCnt(String cnt) {
        this.cnt = cnt;
    }

    public String getIdDr() {
        return idDr;
    }

    public void setIdDr(String idDr) {
        this.idDr = idDr;
    }

    public String getOtrosDsct() {
        return otrosDsct;
    }

    public void setOtrosDsct(String otrosDsct) {
        this.otrosDsct = otrosDsct;
    }

    public String getEsViejo() {
        return esViejo;
    }

    public void setEsViejo(String esViejo) {
        this.esViejo = esViejo;
    }

    public String getIdGuardado() {
        return IdGuardado;
    }

    public void setIdGuardado(String idGuardado) {
        IdGuardado = idGuardado;
    }
}
