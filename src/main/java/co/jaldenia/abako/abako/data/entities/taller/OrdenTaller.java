/*
 * Holds the data of one taller order as plain strings, filled through setters and read through
 * getters with no parsing or checks; only the discount and observation text are kept from reading
 * as null.
 */
package co.jaldenia.abako.abako.data.entities.taller;

public class OrdenTaller {

    private String estadoCliente;
    private String estadoVechiulo;
    private String orden;

    private String nombreEmpresa;
    private String idEmpresa;
    private String placa;
    private String correo;
    private String telefono;
    private String nombreCliente;


    /**
     * Both start as the empty string, so a new object reads "" for them before any setter call.
     */
    private String observaciones = "";
    private String descuento = "";

    /**
     * Returns "" when the field is null, so after setDescuento(null) callers still get "" and can
     * concatenate or compare without a null check; the stored field itself stays null, and
     * getObservaciones works the same way.
     */
    public String getDescuento() {
        return descuento==null?"":descuento;
    }

    public void setDescuento(String descuento) {
        this.descuento = descuento;
    }

    public String getObservaciones() {
        return observaciones==null?"":observaciones;
    }

    public void setObservaciones(String observaciones) {
        this.observaciones = observaciones;
    }

    /**
     * Unlike the two getters above, this one and every other getter below return null for a value
     * never set.
     */
    public String getNombreCliente() {
        return nombreCliente;
    }

    public void setNombreCliente(String nombreCliente) {
        this.nombreCliente = nombreCliente;
    }

    public String getCorreo() {
        return correo;
    }

    public void setCorreo(String correo) {
        this.correo = correo;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    /**
     * Declared among the methods, but it is an ordinary instance field like the ones at the top.
     */
    private String idVehiculo;

    public String getIdVehiculo() {
        return idVehiculo;
    }

    public void setIdVehiculo(String idVehiculo) {
        this.idVehiculo = idVehiculo;
    }

    public String getEstadoCliente() {
        return estadoCliente;
    }

    public void setEstadoCliente(String estadoCliente) {
        this.estadoCliente = estadoCliente;
    }

    public String getEstadoVechiulo() {
        return estadoVechiulo;
    }

    public void setEstadoVechiulo(String estadoVechiulo) {
        this.estadoVechiulo = estadoVechiulo;
    }

    public String getOrden() {
        return orden;
    }

    public void setOrden(String orden) {
        this.orden = orden;
    }

    public String getNombreEmpresa() {
        return nombreEmpresa;
    }

    public void setNombreEmpresa(String nombreEmpresa) {
        this.nombreEmpresa = nombreEmpresa;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(String idEmpresa) {
        this.idEmpresa = idEmpresa;
    }
}
