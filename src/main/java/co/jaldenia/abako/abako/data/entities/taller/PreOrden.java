/*
 * Holds one pre-order row as public fields, almost all strings, with a getter and setter pair for
 * most of them; since every field is public, callers can also read and write them directly, which
 * skips any logic in the accessors.
 */
package co.jaldenia.abako.abako.data.entities.taller;

public class PreOrden {

    /**
     * id, idOrden and idFactura are ints with no accessors, so they are only reached as fields and
     * read 0 when never assigned.
     */
    public int id;
    /**
     * numeroOrden is the one field whose getter changes the value; direct reads of the field can
     * still see null.
     */
    public String numeroOrden;
    public String Placa;
    public String Numero;
    public String Hora;
    public String Ingreso;
    public String Salida;
    public String Cliente;
    public String Correo;
    public String Telefono;
    /**
     * Descuento, Iva and Total are stored as text, so any arithmetic on them needs parsing by the
     * caller; their setters accept any string, including null or one that is not a number.
     */
    public String Descuento;
    public String Iva;
    public String Total;
    public int idOrden;
    public int idFactura;
    public String estadoEnvio;

    /**
     * idVehiculo and idCliente are strings, unlike the int ids above, so comparing them with those
     * needs a conversion.
     */
    public String idVehiculo;
    public String idCliente;
    public String estadoVehiculo;
    public String estadoCliente;

    public String video;
    public String recomendaciones;
    public String calidad;
    public String idServicio;
    public String group;

    /**
     * Returns "" instead of null; e.g. on a new PreOrden this yields "" while getPlaca() yields
     * null.
     */
    public String getNumeroOrden() {
        return numeroOrden==null?"":numeroOrden;
    }


    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setNumeroOrden(String numeroOrden) {
        this.numeroOrden = numeroOrden;
    }

    public String getEstadoEnvio() {
        return estadoEnvio;
    }

    public void setEstadoEnvio(String estadoEnvio) {
        this.estadoEnvio = estadoEnvio;
    }

    public String getIdVehiculo() {
        return idVehiculo;
    }

    public void setIdVehiculo(String idVehiculo) {
        this.idVehiculo = idVehiculo;
    }

    public String getIdCliente() {
        return idCliente;
    }

    public void setIdCliente(String idCliente) {
        this.idCliente = idCliente;
    }

    public String getEstadoVehiculo() {
        return estadoVehiculo;
    }

    public void setEstadoVehiculo(String estadoVehiculo) {
        this.estadoVehiculo = estadoVehiculo;
    }

    public String getEstadoCliente() {
        return estadoCliente;
    }

    public void setEstadoCliente(String estadoCliente) {
        this.estadoCliente = estadoCliente;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getRecomendaciones() {
        return recomendaciones;
    }

    public void setRecomendaciones(String recomendaciones) {
        this.recomendaciones = recomendaciones;
    }

    public String getCalidad() {
        return calidad;
    }

    public void setCalidad(String calidad) {
        this.calidad = calidad;
    }

    /**
     * The getter names use lower case while the fields are capitalised, e.g. getPlaca returns
     * Placa, so code matching on field names sees Placa rather than placa.
     */
    public String getPlaca() {
        return Placa;
    }

    public void setPlaca(String placa) {
        Placa = placa;
    }

    public String getNumero() {
        return Numero;
    }

    public void setNumero(String numero) {
        Numero = numero;
    }

    public String getHora() {
        return Hora;
    }

    public void setHora(String hora) {
        Hora = hora;
    }

    public String getIngreso() {
        return Ingreso;
    }

    public void setIngreso(String ingreso) {
        Ingreso = ingreso;
    }

    public String getSalida() {
        return Salida;
    }

    public void setSalida(String salida) {
        Salida = salida;
    }

    public String getCliente() {
        return Cliente;
    }

    public void setCliente(String cliente) {
        Cliente = cliente;
    }

    public String getCorreo() {
        return Correo;
    }

    public void setCorreo(String correo) {
        Correo = correo;
    }

    public String getTelefono() {
        return Telefono;
    }

    public void setTelefono(String telefono) {
        Telefono = telefono;
    }

    public String getDescuento() {
        return Descuento;
    }

    public void setDescuento(String descuento) {
        Descuento = descuento;
    }

    public String getIva() {
        return Iva;
    }

    public void setIva(String iva) {
        Iva = iva;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public String getIdServicio() {
        return idServicio;
    }

    public void setIdServicio(String idServicio) {
        this.idServicio = idServicio;
    }
}
