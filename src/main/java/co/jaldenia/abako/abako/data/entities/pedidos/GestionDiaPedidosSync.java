/*
 * Daily record with an id, two date strings, two status codes, a note and a novedad type, plus
 * location, price-list, totals and customer data. Eight fields have explicit Gson keys. The other
 * eight have none, so under Gson's default settings they are written under their Java names, e.g.
 * latitud as "latitud". Every accessor stores or returns the field as given.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class GestionDiaPedidosSync {
    /**
     * A boxed Integer, unlike the other numbers, so it stays null when the id is absent instead of
     * reading 0. Unboxing it into an int while it is null throws NullPointerException.
     */
    @SerializedName("id")
    private Integer id;

    @SerializedName("fecha")
    private String fecha;

    /**
     * estado and estadoEnv are plain ints whose values are not restricted here; both default to 0.
     */
    @SerializedName("estado")
    private int estado;

    @SerializedName("id_emp")
    private int id_emp;

    @SerializedName("estadoEnv")
    private int estadoEnv;

    /**
     * Dates travel as strings; this class neither parses nor enforces a format.
     */
    @SerializedName("fechaEnvio")
    private String fechaEnvio;

    @SerializedName("Obs")
    private String Obs;

    /**
     * The JSON key Nv fills the field tipoNovedad, so searching the JSON for the field name will
     * not find it.
     */
    @SerializedName("Nv")
    private String tipoNovedad;

    private int IdT;

    /**
     * Read with isCliente() and written with setCliente(), following the boolean accessor naming
     * form; it defaults to false.
     */
    private boolean isCliente;

    private int idListaPrecios;

    private String tipoCierreDia;

    /**
     * latitud and longitud are doubles that default to 0.0, so a record never given coordinates
     * reports 0.0, 0.0 rather than an absent position.
     */
    private double latitud;

    private double longitud;

    private String tipoDatos;

    private double totalPedido;

    public int getIdT() {
        return IdT;
    }

    public void setIdT(int idT) {
        IdT = idT;
    }

    public int getId_emp() {
        return id_emp;
    }

    public void setId_emp(int id_emp) {
        this.id_emp = id_emp;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public int getEstadoEnv() {
        return estadoEnv;
    }

    public void setEstadoEnv(int estadoEnv) {
        this.estadoEnv = estadoEnv;
    }

    public String getFechaEnvio() {
        return fechaEnvio;
    }

    public void setFechaEnvio(String fechaEnvio) {
        this.fechaEnvio = fechaEnvio;
    }

    public String getObs() {
        return Obs;
    }

    public void setObs(String obs) {
        Obs = obs;
    }

    public double getTotalPedido() {
        return totalPedido;
    }

    public void setTotalPedido(double totalPedido) {
        this.totalPedido = totalPedido;
    }

    public int getIdListaPrecios() {
        return idListaPrecios;
    }

    public void setIdListaPrecios(int idListaPrecios) {
        this.idListaPrecios = idListaPrecios;
    }

    public String getTipoNovedad() {
        return tipoNovedad;
    }

    public void setTipoNovedad(String tipoNovedad) {
        this.tipoNovedad = tipoNovedad;
    }

    public String getTipoCierreDia() {
        return tipoCierreDia;
    }

    public void setTipoCierreDia(String tipoCierreDia) {
        this.tipoCierreDia = tipoCierreDia;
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

    public String getTipoDatos() {
        return tipoDatos;
    }

    public void setTipoDatos(String tipoDatos) {
        this.tipoDatos = tipoDatos;
    }

    public boolean isCliente() {
        return isCliente;
    }

    public void setCliente(boolean cliente) {
        isCliente = cliente;
    }
}
