/*
 * Receives the user login reply as one object. Gson fills the employee id and name plus five
 * lists, and setters let callers replace any part.
 */
package co.jaldenia.abako.abako.data.entities.general;

import co.jaldenia.abako.common.data.old.NotificacionResponse;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Respuesta del login de usuario del servicio anterior: empleado, agencias, almacenes y configuraciones.
 */
public class ResponseEmpleado {
    /**
     * Read from the IdPersona key, not IdEmpleado, and the getter keeps the field's name.
     */
    @SerializedName("IdPersona")
    private int idEmpleado;
    @SerializedName("Nombre")
    private String nombre;
    /**
     * Each list stays null when its key is missing from the reply, so callers check for null
     * before iterating.
     */
    @SerializedName("Mensajes")
    private List<Mensajes> mensajesList;
    /**
     * Agencias and Almacenes share the ListAgencia type, so both arrive as plain Key/Value pairs.
     */
    @SerializedName("Agencias")
    private List<ListAgencia> listAgencias;
    @SerializedName("Almacenes")
    private List<ListAgencia> almacenesList;
    /**
     * Uses the same Configuracion type as ConfiguracionResponse, so both replies yield elements of
     * one type.
     */
    @SerializedName("Configuraciones")
    private List<Configuracion> configuracionesList;
    /**
     * NotificacionResponse comes from the common old-data package, not from this entities package.
     */
    @SerializedName("Notificaciones")
    private List<NotificacionResponse> notificaciones;

    public int getIdEmpleado() {
        return idEmpleado;
    }

    public void setIdEmpleado(int idEmpleado) {
        this.idEmpleado = idEmpleado;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public List<Mensajes> getMensajesList() {
        return mensajesList;
    }

    public void setMensajesList(List<Mensajes> mensajesList) {
        this.mensajesList = mensajesList;
    }

    public List<ListAgencia> getListAgencias() {
        return listAgencias;
    }

    public void setListAgencias(List<ListAgencia> listAgencias) {
        this.listAgencias = listAgencias;
    }

    public List<ListAgencia> getAlmacenesList() {
        return almacenesList;
    }

    public void setAlmacenesList(List<ListAgencia> almacenesList) {
        this.almacenesList = almacenesList;
    }

    public List<Configuracion> getConfiguracionesList() {
        return configuracionesList;
    }

    public void setConfiguracionesList(List<Configuracion> configuracionesList) {
        this.configuracionesList = configuracionesList;
    }

    public List<NotificacionResponse> getNotificaciones() {
        return notificaciones;
    }

    public void setNotificaciones(List<NotificacionResponse> notificaciones) {
        this.notificaciones = notificaciones;
    }
}
