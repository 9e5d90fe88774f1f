/*
 * Holds one row of IdArt, Cant and UM read by Gson from the same-named keys. IdArt and Cant are
 * doubles, so missing keys read as 0.0, and a missing UM reads as null.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class RemisionDetalle {

    @SerializedName("IdArt")
    private double IdArt;

    @SerializedName("Cant")
    private double Cant;

    @SerializedName("UM")
    private String UM;

    public double getIdArt() {
        return IdArt;
    }

    public void setIdArt(double idArt) {
        IdArt = idArt;
    }

    public double getCant() {
        return Cant;
    }

    public void setCant(double cant) {
        Cant = cant;
    }

    public String getUM() {
        return UM;
    }

    public void setUM(String UM) {
        this.UM = UM;
    }
}
