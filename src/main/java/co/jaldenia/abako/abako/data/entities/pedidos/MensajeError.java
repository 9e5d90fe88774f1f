/*
 * Records the last send error of a note: the note id as text, the invoice id as a double and the
 * message, all mutable.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

/**
 * Ultimo error de envio de una nota.
 */
public class MensajeError {
    private String idNota;
    /**
     * Held as a double, like the invoice number in GestionDiaEntregasSync.
     */
    private double idFactura;
    private String mensaje;

    public String getIdNota() {
        return idNota;
    }

    public void setIdNota(String idNota) {
        this.idNota = idNota;
    }

    public double getIdFactura() {
        return idFactura;
    }

    public void setIdFactura(double idFactura) {
        this.idFactura = idFactura;
    }

    public String getMensaje() {
        return mensaje;
    }

    public void setMensaje(String mensaje) {
        this.mensaje = mensaje;
    }
}
