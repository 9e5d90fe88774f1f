/*
 * Novedad row that Gson reads from the keys ID, Usr, IdEmp, IdNov and Fc, with plain getters and
 * setters. The four identifiers are doubles, so an id such as 15 comes back as 15.0 and needs a
 * cast before integer comparisons.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class NovedadResponse {
    @SerializedName("ID")
    private double ID;

    @SerializedName("Usr")
    private double Usr;

    @SerializedName("IdEmp")
    private double IdEmp;

    @SerializedName("IdNov")
    private double IdNov;

    /**
     * Fc is a string; no date format is parsed here.
     */
    @SerializedName("Fc")
    private String Fc;

    public double getID() {
        return ID;
    }

    public void setID(double ID) {
        this.ID = ID;
    }

    public double getUsr() {
        return Usr;
    }

    public void setUsr(double usr) {
        Usr = usr;
    }

    public double getIdEmp() {
        return IdEmp;
    }

    public void setIdEmp(double idEmp) {
        IdEmp = idEmp;
    }

    public double getIdNov() {
        return IdNov;
    }

    public void setIdNov(double idNov) {
        IdNov = idNov;
    }

    public String getFc() {
        return Fc;
    }

    public void setFc(String fc) {
        Fc = fc;
    }
}
