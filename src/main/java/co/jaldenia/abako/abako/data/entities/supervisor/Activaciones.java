/*
 * Gson data holder for one row of figures keyed by employee, with the same four fields and JSON
 * keys as VentasXAsesor. It only stores values.
 */
package co.jaldenia.abako.abako.data.entities.supervisor;

import com.google.gson.annotations.SerializedName;

public class Activaciones {

    /**
     * The JSON key is spelled "Enmpleado"; the incoming data must use this exact spelling or the
     * field stays null.
     */
    @SerializedName("Enmpleado")
    private String Enmpleado;
    @SerializedName("Unidades")
    private double Unidades;
    /**
     * A float here while Unidades and Cliente are double, so this value carries less precision.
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
