/*
 * Holds one IdTpTl and Tipo pair parsed by Gson from those keys. IdTpTl is a double, so a JSON 3
 * reads back as 3.0.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class TipoTelefonoSync {

    @SerializedName("IdTpTl")
    private double IdTpTl;
    @SerializedName("Tipo")
    private String Tipo;

    public double getIdTpTl() {
        return IdTpTl;
    }

    public void setIdTpTl(double idTpTl) {
        IdTpTl = idTpTl;
    }

    public String getTipo() {
        return Tipo;
    }

    public void setTipo(String tipo) {
        Tipo = tipo;
    }
}
