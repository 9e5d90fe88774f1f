/*
 * Keeps one note of an order as six private text fields, each with a getter and setter. It has the
 * same fields as Descuento, except that detalle is private here.
 */
package co.jaldenia.abako.abako.data.entities.taller;

/**
 * Note of an order (tabla Observaciones): type A / H / O, detail, company, plate, order.
 */
public class Observaciones {
    /**
     * The A, H and O codes are not enforced, so any string is stored.
     */
    private String tipo;
    private String detalle;
    /**
     * idEmpresa is text here, while NovedadSync keeps its idEmpresa as an int.
     */
    private String idEmpresa;
    private String placa;
    private String orden;
    /**
     * Independent of detalle, so each holds its own text.
     */
    private String text;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public String getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(String idEmpresa) {
        this.idEmpresa = idEmpresa;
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

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
