/*
 * Pairs two ids read from the JSON keys IdEmp and IdArt as doubles. A whole-number id arrives as,
 * say, 42.0 and needs a cast for integer use.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class FocalizadosSync {

    @SerializedName("IdEmp")
    private double IdEmp;

    @SerializedName("IdArt")
    private double IdArt;

    public double getIdEmp() {
        return IdEmp;
    }

    public void setIdEmp(double idEmp) {
        IdEmp = idEmp;
    }

    public double getIdArt() {
        return IdArt;
    }

    public void setIdArt(double idArt) {
        IdArt = idArt;
    }
}
