/*
 * Holds one IdTpMl and Tipo pair parsed by Gson from those keys. IdTpMl is a double, so a JSON 3
 * reads back as 3.0.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class TipoMailSync {

    @SerializedName("IdTpMl")
    private double IdTpMl;
    @SerializedName("Tipo")
    private String Tipo;

    public double getIdTpMl() {
        return IdTpMl;
    }

    public void setIdTpMl(double idTpMl) {
        IdTpMl = idTpMl;
    }

    public String getTipo() {
        return Tipo;
    }

    public void setTipo(String tipo) {
        Tipo = tipo;
    }
}
