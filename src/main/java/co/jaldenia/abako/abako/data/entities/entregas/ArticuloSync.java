/*
 * Holds one catalog article from JSON: ids, code, name, packaging, taxes, price text and image.
 * Some getters replace missing values: Car and Img give "", IVA and OtImp give "0", so the tax
 * strings can be parsed as numbers. Unlike ArticuloFacturaSync, getArt returns the name unchanged.
 * isTaller is a local flag that starts false.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

public class ArticuloSync {

    @SerializedName("IdArt")
    private double IdArt;

    @SerializedName("CodArt")
    private String CodArt;

    @SerializedName("Dsct")
    private double Dsct;

    @SerializedName("Art")
    private String Art;

    @SerializedName("Emb")
    private String Emb;

    @SerializedName("IVA")
    private String IVA;

    @SerializedName("OtImp")
    private String OtImp;

    /**
     * Kept as raw text from the "Prcs" key; this class does not parse it.
     */
    @SerializedName("Prcs")
    private String Prcs;

    @SerializedName("Car")
    private String Car;

    @SerializedName("IdMc")
    private double IdMc;

    @SerializedName("IdCt")
    private String IdCt;

    /**
     * Public and mapped from "Img"; reading it directly can give null, while getImg gives ""
     * instead.
     */
    @SerializedName("Img")
    public String img;

    public boolean isTaller = false;

    public ArticuloSync() {
    }

    /**
     * Null becomes "", but an empty string is returned as is.
     */
    public String getCar() {
        return Car == null ? "" : Car;
    }

    public void setCar(String car) {
        Car = car;
    }

    public double getIdArt() {
        return IdArt;
    }

    public void setIdArt(double idArt) {
        IdArt = idArt;
    }

    public String getCodArt() {
        return CodArt;
    }

    public void setCodArt(String codArt) {
        CodArt = codArt;
    }

    public String getArt() {
        return Art;
    }

    public void setArt(String art) {
        Art = art;
    }

    public double getIdMc() {
        return IdMc;
    }
    public String getImg() {
        return img == null ? "" : img;
    }

    public void setIdMc(double idMc) {
        IdMc = idMc;
    }

    public String getIdCt() {
        return IdCt;
    }

    public void setIdCt(String idCt) {
        IdCt = idCt;
    }

    /**
     * Null or empty gives "0" so the value can be passed to Double.parseDouble; any other text is
     * returned unchecked.
     */
    public String getIVA() {
        if(IVA == null || IVA.isEmpty())
            return "0";
        return IVA;
    }

    public void setIVA(String IVA) {
        this.IVA = IVA;
    }

    public double getDsct() {
        return Dsct;
    }

    public void setDsct(double dsct) {
        Dsct = dsct;
    }

    /**
     * Same "0" fallback as getIVA.
     */
    public String getOtImp() {
        if(OtImp == null || OtImp.isEmpty())
            return "0";
        return OtImp;
    }

    public void setOtImp(String otImp) {
        OtImp = otImp;
    }
    public String getPrcs() {
        return Prcs;
    }

    public void setPrcs(String Prcs) {
        this.Prcs = Prcs;
    }
    public String getEmb() {
        return Emb;
    }

    public void setEmb(String emb) {
        Emb = emb;
    }
}
