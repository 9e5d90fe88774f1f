/*
 * One price-list record with its id from JSON key "IdLP" and its name from "LP", plus precio, iva,
 * UM and dsct values.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;

public class ListaPrecio {

    @SerializedName("IdLP")
    private int idLp;

    @SerializedName("LP")
    private String lp;

    /**
     * These four fields have no SerializedName, so Gson matches them by field name; the Double
     * fields stay null when their keys are absent, and callers must check before unboxing.
     */
    private Double precio;

    private Double iva;

    private String UM;

    private Double dsct;

    public int getIdLp() {
        return idLp;
    }

    public void setIdLp(int idLp) {
        this.idLp = idLp;
    }

    public String getLp() {
        return lp;
    }

    public void setLp(String lp) {
        this.lp = lp;
    }

    public Double getPrecio() {
        return precio;
    }

    public void setPrecio(Double precio) {
        this.precio = precio;
    }

    public Double getIva() {
        return iva;
    }

    public void setIva(Double iva) {
        this.iva = iva;
    }

    public String getUM() {
        return UM;
    }

    public void setUM(String UM) {
        this.UM = UM;
    }

    public Double getDsct() {
        return dsct;
    }

    public void setDsct(Double dsct) {
        this.dsct = dsct;
    }
}
