/*
 * Order line with article id, quantity, unit, Desc, Dct and Vr under explicit Gson keys, plus a
 * transient descripcion and six public fields accessed directly. Getters and setters exist only
 * for the annotated fields and descripcion.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class PedidoDetalle {
    @SerializedName("IdArt")
    private double IdArt;

    @SerializedName("Cant")
    private double Cant;

    @SerializedName("UM")
    private String UM;

    @SerializedName("Desc")
    private double Desc;

    @SerializedName("Dct")
    private double Dct;

    @SerializedName("Vr")
    private double Vr;

    /**
     * Transient, so neither Gson with its default settings nor Java serialization writes it; it
     * exists only in memory.
     */
    private transient String descripcion;
    /**
     * These six public fields have no accessors and no SerializedName. Callers write them
     * directly, and Gson by default serializes them under their Java names. OtImp and Iva are
     * strings, while Lprecio, Conv and VrTotal are doubles.
     */
    public String OtImp;
    public String Iva;
    public double Lprecio;
    public double Conv;
    public String codArt;
    public double VrTotal;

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

    public double getDesc() {
        return Desc;
    }

    public void setDesc(double desc) {
        Desc = desc;
    }

    public double getDct() {
        return Dct;
    }

    public void setDct(double dct) {
        Dct = dct;
    }

    public double getVr() {
        return Vr;
    }

    public void setVr(double vr) {
        Vr = vr;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }
}
