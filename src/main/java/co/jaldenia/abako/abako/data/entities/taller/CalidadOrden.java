package co.jaldenia.abako.abako.data.entities.taller;

/**
 * Quality mark of an order item (tabla calidadOrden): item code, order and state OK / NO / FALTA.
 */
public class CalidadOrden {
    private String codigo;
    private String orden;
    private String estado;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getOrden() {
        return orden;
    }

    public void setOrden(String orden) {
        this.orden = orden;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }
}
