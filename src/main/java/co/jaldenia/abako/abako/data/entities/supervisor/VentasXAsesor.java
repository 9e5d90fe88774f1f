/*
 * Gson data holder for sales totals per employee, field for field the same as Activaciones,
 * including the "Enmpleado" key spelling.
 */
package co.jaldenia.abako.abako.data.entities.supervisor;

import com.google.gson.annotations.SerializedName;

public class VentasXAsesor {

    /**
     * The key must be spelled exactly "Enmpleado" for this field to fill.
     */
    @SerializedName("Enmpleado")
    private String Enmpleado;
    @SerializedName("Unidades")
    private double Unidades;
    /**
     * A float, so large totals lose their decimals, unlike the double Ventas in
     * VentasXLineaCategoria.
     */
    @SerializedName("Ventas")
    private float Ventas;
    @SerializedName("Cliente")
    private double Cliente;

    public String getEnmpleado() {
        return Enmpleado;
    }

    public void setEnmpleado(String enmpleado) {
        Enmpleado = enmpleado;
    }

    public double getUnidades() {
        return Unidades;
    }

    public void setUnidades(double unidades) {
        Unidades = unidades;
    }

    public float getVentas() {
        return Ventas;
    }

    public void setVentas(float ventas) {
        Ventas = ventas;
    }

    public double getCliente() {
        return Cliente;
    }

    public void setCliente(double cliente) {
        Cliente = cliente;
    }
}
