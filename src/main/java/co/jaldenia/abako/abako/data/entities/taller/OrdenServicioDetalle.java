/*
 * Holds one detail line of JSON values: a String under Cod, three primitive doubles under IdArt,
 * Cant and SubTT, and a String under SglUM.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class OrdenServicioDetalle {
    @SerializedName("Cod")
    private String Cod;
    /**
     * The double fields read 0.0 when their key is missing, so a missing Cant cannot be told apart
     * from a quantity of zero.
     */
    @SerializedName("IdArt")
    private double IdArt;
    @SerializedName("Cant")
    private double Cant;
    @SerializedName("SglUM")
    private String SglUM;
    @SerializedName("SubTT")
    private double SubTT;

    public String getCod() {
        return Cod;
    }

    public void setCod(String cod) {
        Cod = cod;
    }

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

    public String getSglUM() {
        return SglUM;
    }

    public void setSglUM(String sglUM) {
        SglUM = sglUM;
    }

    public double getSubTT() {
        return SubTT;
    }

    public void setSubTT(double subTT) {
        SubTT = subTT;
    }
}
