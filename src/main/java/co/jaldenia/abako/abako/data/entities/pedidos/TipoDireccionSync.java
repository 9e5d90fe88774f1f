/*
 * Holds one IdTpDr and Tipo pair parsed by Gson from those keys. IdTpDr is a double, so a JSON 3
 * reads back as 3.0.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class TipoDireccionSync {

    @SerializedName("IdTpDr")
    private double IdTpDr;
    @SerializedName("Tipo")
    private String Tipo;

    public double getIdTpDr() {
        return IdTpDr;
    }

    public void setIdTpDr(double idTpDr) {
        IdTpDr = idTpDr;
    }

    public String getTipo() {
        return Tipo;
    }

    public void setTipo(String tipo) {
        Tipo = tipo;
    }
}
