/*
 * Holds one row that Gson parses from the keys IdArt, IdLp, UM, PV, Conv and PS, plus an id field
 * with no annotation. Every number is a double, so whole numbers read back with a .0 fraction.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class PreciosSync {
    /**
     * id has no SerializedName, so under Gson's default naming it binds to the JSON key id.
     * Renaming the field therefore renames the key.
     */
    private double id;

    @SerializedName("IdArt")
    private double IdArt;

    @SerializedName("IdLp")
    private double IdLp;
    @SerializedName("UM")
    private String UM;
    @SerializedName("PV")
    private double PV;
    @SerializedName("Conv")
    private double Conv;
    @SerializedName("PS")
    private double PS;

    public double getId() {
        return id;
    }

    public void setId(double id) {
        this.id = id;
    }

    public double getIdArt() {
        return IdArt;
    }

    public void setIdArt(double idArt) {
        this.IdArt = idArt;
    }

    public String getUM() {
        return UM;
    }

    public void setUM(String UM) {
        this.UM = UM;
    }

    public double getIdLp() {
        return IdLp;
    }

    public void setIdLp(double idLp) {
        this.IdLp = idLp;
    }

    public double getPV() {
        return PV;
    }

    public void setPV(double PV) {
        this.PV = PV;
    }

    public double getConv() {
        return Conv;
    }

    public void setConv(double conv) {
        this.Conv = conv;
    }

    public double getPS() {
        return PS;
    }

    public void setPS(double PS) {
        this.PS = PS;
    }
}
