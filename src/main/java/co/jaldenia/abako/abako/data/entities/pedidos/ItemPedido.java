/*
 * One order line. Article id, quantity, company id, unit, price list, other taxes, discount and
 * total travel under explicit Gson keys. Article name, price, iva, conversion, article code and
 * tax sit in unannotated fields. Every accessor stores or returns the value unchanged, and nothing
 * is computed here, so total holds whatever the caller set, regardless of cant, precio or Dsct.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class ItemPedido {
    @SerializedName("idArt")
    private int idArt;

    @SerializedName("cant")
    private double cant;

    /**
     * A double although it is an id, so a company id serializes as a decimal such as 3.0.
     */
    @SerializedName("idEmpresa")
    private double idEmpresa;

    @SerializedName("UM")
    private String UM;

    @SerializedName("idLp")
    private int idLp;

    /**
     * otrosImpuestos and Dsct are stored as given; nothing here says whether they are rates or
     * amounts.
     */
    @SerializedName("otrosImpuestos")
    private double otrosImpuestos;

    @SerializedName("Dsct")
    private double Dsct;

    @SerializedName("total")
    private double total;

    /**
     * These six fields have no SerializedName but are not transient. With Gson's default settings
     * they are still written, under their Java names, next to the annotated keys.
     */
    private String art;
    private double precio;
    private double iva;
    private double conv;
    private String codArt;
    private double impuesto;

    public int getIdArt() {
        return idArt;
    }

    public void setIdArt(int idArt) {
        this.idArt = idArt;
    }

    public double getCant() {
        return cant;
    }

    public void setCant(double cant) {
        this.cant = cant;
    }



    public double getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(double idEmpresa) {
        this.idEmpresa = idEmpresa;
    }

    public String getUM() {
        return UM;
    }

    public void setUM(String UM) {
        this.UM = UM;
    }

    public int getIdLp() {
        return idLp;
    }

    public void setIdLp(int idLp) {
        this.idLp = idLp;
    }

    public double getDsct() {
        return Dsct;
    }

    public void setDsct(double dsct) {
        Dsct = dsct;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getOtrosImpuestos() {
        return otrosImpuestos;
    }

    public void setOtrosImpuestos(double otrosImpuestos) {
        this.otrosImpuestos = otrosImpuestos;
    }

    public void setArt(String art) {
        this.art = art;
    }

    public String getArt() {
        return art;
    }

    public void setPrecio(double precio) {
        this.precio = precio;
    }

    public double getPrecio() {
        return precio;
    }

    public void setIva(double iva) {
        this.iva = iva;
    }

    public double getIva() {
        return iva;
    }

    public void setConv(double conv) {
        this.conv = conv;
    }

    public double getConv() {
        return conv;
    }

    public void setCodArt(String codArt) {
        this.codArt = codArt;
    }

    public String getCodArt() {
        return codArt;
    }

    public void setImpuesto(double impuesto) {
        this.impuesto = impuesto;
    }

    public double getImpuesto() {
        return impuesto;
    }
}
