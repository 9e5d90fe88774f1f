/*
 * Gson data holder for sales totals grouped by line and category. Each field reads from the JSON
 * key of the same name and is returned unchanged.
 */
package co.jaldenia.abako.abako.data.entities.supervisor;

import com.google.gson.annotations.SerializedName;

public class VentasXLineaCategoria {


    @SerializedName("Linea")
    private String Linea;
    @SerializedName("Categoria")
    private String Categoria;
    @SerializedName("Unidades")
    private double Unidades;
    /**
     * A double here, while VentasXAsesor and Activaciones keep Ventas as a float, so the same
     * amount can show different precision across these classes.
     */
    @SerializedName("Ventas")
    private double Ventas;
    /**
     * A double despite its name; a missing key leaves it at 0.0.
     */
    @SerializedName("Cliente")
    private double Cliente;

    public String getLinea() {
        return Linea;
    }

    public void setLinea(String linea) {
        Linea = linea;
    }

    public String getCategoria() {
        return Categoria;
    }

    public void setCategoria(String categoria) {
        Categoria = categoria;
    }

    public double getUnidades() {
        return Unidades;
    }

    public void setUnidades(double unidades) {
        Unidades = unidades;
    }

    public double getVentas() {
        return Ventas;
    }

    public void setVentas(double ventas) {
        Ventas = ventas;
    }

    public double getCliente() {
        return Cliente;
    }

    public void setCliente(double cliente) {
        Cliente = cliente;
    }
}
