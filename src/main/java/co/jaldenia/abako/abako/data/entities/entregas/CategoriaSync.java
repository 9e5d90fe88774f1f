/*
 * Holds one product category from JSON: id, name, parent line id and image. Ln has no JSON
 * annotation and is filled through setLn.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

public class CategoriaSync {
    /**
     * IdCt is a double here, while ArticuloSync and ArticuloFacturaSync hold IdCt as a String.
     */
    @SerializedName("IdCt")
    private double IdCt;

    @SerializedName("Ct")
    private String Ct;

    @SerializedName("IdLn")
    private double IdLn;

    public String getLn() {
        return Ln;
    }

    public void setLn(String ln) {
        Ln = ln;
    }

    @SerializedName("Img")
    private String Img;

    private String Ln;

    public double getIdCt() {
        return IdCt;
    }

    public void setIdCt(double idCt) {
        IdCt = idCt;
    }

    public String getCt() {
        return Ct;
    }

    public void setCt(String ct) {
        Ct = ct;
    }

    public double getIdLn() {
        return IdLn;
    }

    public void setIdLn(double idLn) {
        IdLn = idLn;
    }

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public CategoriaSync() {
    }
}
