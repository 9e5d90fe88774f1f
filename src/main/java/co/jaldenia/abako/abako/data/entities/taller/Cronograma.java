/*
 * Holds one slot of the workshop schedule as seven text fields with getters and setters. Nothing
 * checks the state value or relates hora to inicio and fin.
 */
package co.jaldenia.abako.abako.data.entities.taller;

/**
 * One hour slot of the workshop schedule: hour, state (libre, asignado, espera), order, plate, client and the slots it spans.
 */
public class Cronograma {
    /**
     * Every field is a String, so comparing two hours compares text, not times, unless a caller
     * parses them.
     */
    private String hora;
    private String estado;
    private String orden;
    private String placa;
    private String cliente;
    /**
     * inicio and fin have no annotation or format rule here, and they stay null until set.
     */
    private String inicio;
    private String fin;

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getOrden() {
        return orden;
    }

    public void setOrden(String orden) {
        this.orden = orden;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getCliente() {
        return cliente;
    }

    public void setCliente(String cliente) {
        this.cliente = cliente;
    }

    public String getInicio() {
        return inicio;
    }

    public void setInicio(String inicio) {
        this.inicio = inicio;
    }

    public String getFin() {
        return fin;
    }

    public void setFin(String fin) {
        this.fin = fin;
    }
}
