/*
 * Holds one receipt record mapped by Gson from short JSON keys, together with screen state
 * (visibility, checked flag, client name, detail items) and send counters that carry no JSON
 * annotation. The two constructors fill the core fields. Only the longer one also sets the
 * observation and the send GUID. Everything else is plain get/set access with no checks.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Recibos {


    /**
     * The JSON key "id" fills id_recibo, while "recibo" fills a separate field, so the two numbers
     * are distinct.
     */
    @SerializedName("id")
    private int id_recibo;

    @SerializedName("recibo")
    private int recibo;

    @SerializedName("id_emp")
    private int id_empresa;

    @SerializedName("fecha")
    private String fecha;

    @SerializedName("fechaEnvio")
    public String fecha_envio;

    @SerializedName("estado")
    private int estado;

    @SerializedName("estadoEnv")
    private int estadoEnv;

    /**
     * Starts as "" so a receipt built with the short constructor never has a null observation; the
     * long constructor overwrites it with whatever obs is passed, null included.
     */
    @SerializedName("observacion")
    private String observacion =  "";

    private int total_estados;

    private int num_recibos_env;

    /**
     * isVisible and isChecked start false on every new instance and are public, so callers may
     * change them without the setters.
     */
    public boolean isVisible = false;

    public boolean isChecked = false;

    public List<ItemsRecibos> dll;

    public String nomCliente;

    public String getNomCliente() {
        return nomCliente;
    }

    public void setNomCliente(String nomCliente) {
        this.nomCliente = nomCliente;
    }

    /**
     * Leaves observacion as "" and GUIEnvio as null, and the list and counter fields at their
     * defaults.
     */
    public Recibos(int id_recibo, int recibo, int id_empresa, String fecha, String fecha_envio, int estado, int estadoEnv) {
        this.id_recibo = id_recibo;
        this.recibo = recibo;
        this.id_empresa = id_empresa;
        this.fecha = fecha;
        this.fecha_envio = fecha_envio;
        this.estado = estado;
        this.estadoEnv = estadoEnv;
    }

    public int getId_recibo() {
        return id_recibo;
    }

    public void setId_recibo(int id_recibo) {
        this.id_recibo = id_recibo;
    }

    public int getRecibo() {
        return recibo;
    }

    public void setRecibo(int recibo) {
        this.recibo = recibo;
    }

    public int getId_empresa() {
        return id_empresa;
    }

    public void setId_empresa(int id_empresa) {
        this.id_empresa = id_empresa;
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

    public String getObservacion() {
        return observacion;
    }

    public void setObservacion(String observacion) {
        this.observacion = observacion;
    }

    /**
     * Set only by the nine-argument constructor or setGUIEnvio; it stays null otherwise.
     */
    private String GUIEnvio;

    /**
     * Same as the seven-argument constructor plus observation and GUID, for example when
     * rebuilding a stored receipt with its send identifier.
     */
    public Recibos(int id_recibo, int recibo, int id_empresa, String fecha, String fecha_envio, int estado, int estadoEnv, String obs, String guid) {
        this.id_recibo = id_recibo;
        this.recibo = recibo;
        this.id_empresa = id_empresa;
        this.fecha = fecha;
        this.fecha_envio = fecha_envio;
        this.estado = estado;
        this.estadoEnv = estadoEnv;
        this.observacion = obs;
        this.GUIEnvio = guid;
    }

    public String getGUIEnvio() {
        return GUIEnvio;
    }

    public void setGUIEnvio(String GUIEnvio) {
        this.GUIEnvio = GUIEnvio;
    }

    public int getTotal_estados() {
        return total_estados;
    }

    public void setTotal_estados(int total_estados) {
        this.total_estados = total_estados;
    }

    public int getNum_recibos_env() {
        return num_recibos_env;
    }

    public void setNum_recibos_env(int num_recibos_env) {
        this.num_recibos_env = num_recibos_env;
    }
}
