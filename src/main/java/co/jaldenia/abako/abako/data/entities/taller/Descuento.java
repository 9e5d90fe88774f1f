/*
 * Stores one discount of an order as text fields. The detail can be reached both as a public field
 * and through getDetalle and setDetalle.
 */
package co.jaldenia.abako.abako.data.entities.taller;

/**
 * Discount of an order (tabla Descuentos): type, plate, order, company, detail; text is the value shown.
 */
public class Descuento {
    /**
     * tipo is free text, and its values are not checked here.
     */
    private String tipo;
    private String placa;
    private String orden;
    private String idEmpresa;
    /**
     * Public, so code may write it without setDetalle; both paths change the same value.
     */
    public String detalle;
    /**
     * Separate from detalle, so setting one does not change the other.
     */
    private String text;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getPlaca() {
        return placa;
    }

    public void setPlaca(String placa) {
        this.placa = placa;
    }

    public String getOrden() {
        return orden;
    }

    public void setOrden(String orden) {
        this.orden = orden;
    }

    public String getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(String idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
