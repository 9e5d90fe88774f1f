/*
 * Plain Gson data holder for one row of sales figures, read from JSON and then handed back through
 * getters and setters with no checks or arithmetic. Each field except segmento is bound to a fixed
 * JSON key by @SerializedName, so renaming a Java field does not change the key it reads.
 */
package co.jaldenia.abako.abako.data.entities.proveedores;

import com.google.gson.annotations.SerializedName;

public class Ventas {

    @SerializedName("Categoria")
    private String Categoria;
    @SerializedName("Linea")
    private String Linea;
    @SerializedName("Unidades")
    private double Unidades;
    @SerializedName("Valor")
    private double Valor;
    @SerializedName("Activaciones")
    private String Activaciones;
    @SerializedName("Articulo")
    private String Articulo;
    @SerializedName("Inventario")
    private double Inventario;
    private String segmento;

    public String getCategoria() {
        return Categoria;
    }

    public void setCategoria(String categoria) {
        Categoria = categoria;
    }

    public String getLinea() {
        return Linea;
    }

    public void setLinea(String linea) {
        Linea = linea;
    }

    public double getUnidades() {
        return Unidades;
    }

    public void setUnidades(double unidades) {
        Unidades = unidades;
    }

    public double getValor() {
        return Valor;
    }

    public void setValor(double valor) {
        Valor = valor;
    }

    public String getActivaciones() {
        return Activaciones;
    }

    public void setActivaciones(String activaciones) {
        Activaciones = activaciones;
    }

    public String getArticulo() {
        return Articulo;
    }

    public void setArticulo(String articulo) {
        Articulo = articulo;
    }

    public double getInventario() {
        return Inventario;
    }

    public void setInventario(double inventario) {
        Inventario = inventario;
    }

    public void setSegmento(String segmento) {
        this.segmento = segmento;
    }

    public String getSegmento() {
        return segmento;
    }
}
