/*
 * Holds six String fields with no constructor and no Gson annotations, so every field is null
 * until its setter runs. The quantity and money values (cantidad, valorArticulo and total) are
 * strings too, so any arithmetic or numeric sort must parse them first: as text, "10" sorts before
 * "9". No check ties total to cantidad or valorArticulo.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

/**
 * Linea del descargue de una entrega: por factura (factura, total) o por articulo (codigo, nombre, cantidad, valorArticulo).
 */
public class EntregaDescargue {
    private String factura;
    private String codigo;
    private String nombre;
    private String cantidad;
    private String valorArticulo;
    private String total;

    public String getFactura() {
        return factura;
    }

    public void setFactura(String factura) {
        this.factura = factura;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCantidad() {
        return cantidad;
    }

    public void setCantidad(String cantidad) {
        this.cantidad = cantidad;
    }

    public String getValorArticulo() {
        return valorArticulo;
    }

    public void setValorArticulo(String valorArticulo) {
        this.valorArticulo = valorArticulo;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
