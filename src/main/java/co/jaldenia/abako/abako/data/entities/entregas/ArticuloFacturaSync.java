/*
 * Holds one invoice article line received from JSON, plus local fields for pricing, selection and
 * display. reCalculateValue derives the unit value and the taxes from vrSubTotal, the discount,
 * IVA, OtImp and conv, and stores the results on the same object. toFacturaSync copies a subset of
 * the fields into a new FacturaSync. The name getters for article, category, line and brand return
 * "" for null or empty, and otherwise lower-case the text and pass it through
 * ToolsKt.firstToUpperCase.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import co.jaldenia.abako.abako.data.entities.cartera.ListaPrecio;
import co.jaldenia.abako.abako.utils.ToolsKt;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticuloFacturaSync {

    @SerializedName("Fctr")
    private double Fctr;

    @SerializedName("Fc")
    private String Fc;

    @SerializedName("IdEmp")
    private int IdEmp;

    /**
     * The numeric ids here (IdArt, IdMc, IdAssr, IdEnt, IdLn) are held as double, and FacturaSync
     * receives them as double in toFacturaSync.
     */
    @SerializedName("IdArt")
    private double IdArt;

    @SerializedName("CodArt")
    private String CodArt;

    @SerializedName("Ln")
    private String Ln;

    @SerializedName("Dsct")
    private double Dsct;

    @SerializedName("Art")
    private String Art;

    @SerializedName("Emb")
    private String Emb;

    @SerializedName("Cant")
    private double Cant;

    /**
     * CantD is an int, while Cant and CantPedida are doubles, so fractional quantities fit only in
     * the latter two.
     */
    @SerializedName("CantD")
    private int CantD;

    @SerializedName("Precio")
    private double Precio;

    @SerializedName("Subtotal")
    private double Subtotal;

    @SerializedName("IVA")
    private String IVA;

    @SerializedName("OtImp")
    private String OtImp;

    @SerializedName("Mc")
    private String Mc;

    @SerializedName("IdMc")
    private double IdMc;

    @SerializedName("FP")
    private double FP;
    /**
     * A boxed Double, so it stays null when the key is absent and getOtImpPorc can return null.
     */
    @SerializedName("otImpPorc")
    private Double otImpPorc;

    @SerializedName("Car")
    private String Car;

    @SerializedName("OtrosValores")
    private double OtrosValores;

    @SerializedName("IdCt")
    private String IdCt;

    @SerializedName("Ct")
    private String Ct;

    @SerializedName("Pd")
    private double Pd;

    @SerializedName("UM")
    private String UM;

    @SerializedName("IdAssr")
    private double IdAssr;

    @SerializedName("CantPedida")
    private double CantPedida;

    @SerializedName("Tst")
    private double Tst;

    @SerializedName("Stk")
    private double Stk;

    @SerializedName("Nota")
    private int Nota;

    /**
     * The explicit 0 is the value kept when "CantCajas" is missing from the JSON.
     */
    @SerializedName("CantCajas")
    private double CantCajas = 0;

    @SerializedName("ean")
    private String ean;

    /**
     * Multiplies the parsed OtImp in reCalculateValue; while it stays 0, OtImp adds nothing to
     * vrUnitario or impuestos.
     */
    private double conv;

    private double disp;

    private double IdLn;

    private List<ListaPrecio> listaPrecios;

    private int pos;

    /**
     * Starts as "" so the note is never null unless something assigns null.
     */
    public String obs = "";

    private double Total;

    private double IdEnt;

    public boolean isSelected = false;

    public boolean isChange = false;

    public String img;

    public double vrDesc;

    /**
     * Base amount for reCalculateValue; it is read there but never written by this class.
     */
    public double vrSubTotal;

    /**
     * Overwritten by each reCalculateValue call; vrTotal and vrDesc are not touched by that
     * method.
     */
    public double vrUnitario;

    /**
     * Only written through setVrUnitarioAnt; nothing in this class copies vrUnitario into it.
     */
    public double vrUnitarioAnt;

    public double vrTotal;

    private double Precio_neto;

    private double descEdit;

    public String color;

    public int raking;

    public boolean onlyTaller;

    public String getEan() {
        return ean;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public ArticuloFacturaSync() {
    }

    public double getCantCajas() {
        return CantCajas;
    }

    public void setCantCajas(double cantCajas) {
        CantCajas = cantCajas;
    }

    public Double getOtImpPorc() {
        return otImpPorc;
    }

    public void setOtImpPorc(Double otImpPorc) {
        this.otImpPorc = otImpPorc;
    }

    public String getCar() {
        return Car;
    }

    public void setCar(String car) {
        Car = car;
    }

    public double getVrDesc() {
        return vrDesc;
    }

    public void setVrDesc(double vrDesc) {
        this.vrDesc = vrDesc;
    }

    public double getPrecio_neto() {
        return Precio_neto;
    }

    public void setPrecio_neto(double precio_neto) {
        Precio_neto = precio_neto;
    }

    public double getVrUnitarioAnt() {
        return vrUnitarioAnt;
    }

    public void setVrUnitarioAnt(double vrUnitarioAnt) {
        this.vrUnitarioAnt = vrUnitarioAnt;
    }

    public double getVrSubTotal() {
        return vrSubTotal;
    }

    public void setVrSubTotal(double vrSubTotal) {
        this.vrSubTotal = vrSubTotal;
    }

    public double getVrUnitario() {
        return vrUnitario;
    }

    public void setVrUnitario(double vrUnitario) {
        this.vrUnitario = vrUnitario;
    }

    public double getVrTotal() {
        return vrTotal;
    }

    public void setVrTotal(double vrTotal) {
        this.vrTotal = vrTotal;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public double getFctr() {
        return Fctr;
    }

    public void setFctr(double fctr) {
        Fctr = fctr;
    }

    public double getCant() {
        return Cant;
    }

    public void setCant(double cant) {
        Cant = cant;
    }

    public double getPrecio() {
        return Precio;
    }

    public void setPrecio(double precio) {
        Precio = precio;
    }

    public double getSubtotal() {
        return Subtotal;
    }

    public void setSubtotal(double subtotal) {
        Subtotal = subtotal;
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

    /**
     * Null and empty both give "", so callers get a non-null string.
     */
    public String getArt() {
        if (Art == null || Art.isEmpty()) return "";
        return ToolsKt.firstToUpperCase(Art.toLowerCase());
    }

    public void setArt(String art) {
        Art = art;
    }

    public double getIdMc() {
        return IdMc;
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
     * Null or empty becomes "0" so callers can parse the result as a number. reCalculateValue
     * reads this getter, so this fallback applies there too. getOtImp
     * behaves the same way.
     */
    public String getIVA() {
        if (IVA == null || IVA.isEmpty())
            return "0";
        return IVA;
    }

    public void setIVA(String IVA) {
        this.IVA = IVA;
    }

    public double getDsct() {
        return Dsct;
    }

    /**
     * Written by reCalculateValue and setImpuestos; holds the IVA part on the discounted subtotal
     * plus OtImp times conv.
     */
    private double impuestos;

    public double getDescEdit() {
        return descEdit;
    }

    public void setDescEdit(double descEdit) {
        this.descEdit = descEdit;
    }

    public void setDsct(double dsct) {
        Dsct = dsct;
    }

    /**
     * Same "0" fallback as getIVA, so Double.parseDouble in reCalculateValue gets a number for
     * null or "".
     */
    public String getOtImp() {
        if (OtImp == null || OtImp.isEmpty())
            return "0";
        return OtImp;
    }

    public void setOtImp(String otImp) {
        OtImp = otImp;
    }

    public String getEmb() {
        return Emb;
    }

    public void setEmb(String emb) {
        Emb = emb;
    }

    public int getCantD() {
        return CantD;
    }

    public void setCantD(int cantD) {
        CantD = cantD;
    }

    public int getNota() {
        return Nota;
    }

    public void setNota(int nota) {
        Nota = nota;
    }

    public String getFc() {
        return Fc;
    }

    public void setFc(String fc) {
        Fc = fc;
    }

    public double getIdAssr() {
        return IdAssr;
    }

    public void setIdAssr(double idAssr) {
        IdAssr = idAssr;
    }

    public double getFP() {
        return FP;
    }

    public void setFP(double FP) {
        this.FP = FP;
    }

    public double getOtrosValores() {
        return OtrosValores;
    }

    public void setOtrosValores(double otrosValores) {
        OtrosValores = otrosValores;
    }

    public int getIdEmp() {
        return IdEmp;
    }

    public void setIdEmp(int idEmp) {
        IdEmp = idEmp;
    }

    public double getTotal() {
        return Total;
    }

    public void setTotal(double total) {
        Total = total;
    }

    public double getIdEnt() {
        return IdEnt;
    }

    public void setIdEnt(double idEnt) {
        IdEnt = idEnt;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Category name gets the same null/empty and case handling as getArt.
     */
    public String getCt() {
        if (Ct == null || Ct.isEmpty()) return "";
        return ToolsKt.firstToUpperCase(Ct.toLowerCase());
    }

    public void setCt(String ct) {
        Ct = ct;
    }

    /**
     * Line name, handled like getArt.
     */
    public String getLn() {
        if (Ln == null || Ln.isEmpty()) return "";
        return ToolsKt.firstToUpperCase(Ln.toLowerCase());
    }

    public void setLn(String ln) {
        Ln = ln;
    }

    /**
     * Brand name, handled like getArt.
     */
    public String getMc() {
        if (Mc == null || Mc.isEmpty()) return "";
        return ToolsKt.firstToUpperCase(Mc.toLowerCase());
    }

    public void setMc(String mc) {
        Mc = mc;
    }

    public double getStk() {
        return Stk;
    }

    public void setStk(double stk) {
        Stk = stk;
    }

    public double getPd() {
        return Pd;
    }

    public void setPd(double pd) {
        Pd = pd;
    }

    public String getUM() {
        return UM;
    }

    public void setUM(String UM) {
        this.UM = UM;
    }

    public double getCantPedida() {
        return CantPedida;
    }

    public void setCantPedida(double cantPedida) {
        CantPedida = cantPedida;
    }

    public double getTst() {
        return Tst;
    }

    public void setTst(double tst) {
        Tst = tst;
    }

    public double getConv() {
        return conv;
    }

    public void setConv(double conv) {
        this.conv = conv;
    }

    public double getDisp() {
        return disp;
    }

    public void setDisp(double disp) {
        this.disp = disp;
    }

    public double getIdLn() {
        return IdLn;
    }

    public void setIdLn(double idLn) {
        IdLn = idLn;
    }

    public List<ListaPrecio> getListaPrecios() {
        return listaPrecios;
    }

    public void setListaPrecios(List<ListaPrecio> listaPrecios) {
        this.listaPrecios = listaPrecios;
    }

    /**
     * Copies thirteen fields into a new FacturaSync on each call; discount, taxes, names and the
     * vr* values are not carried over.
     */
    public FacturaSync toFacturaSync() {
        FacturaSync f = new FacturaSync();
        f.setFctr(this.getFctr());
        f.setFc(this.getFc());
        f.setIdAssr(this.getIdAssr());
        f.setFP(this.getFP());
        f.setOtrosValores(this.getOtrosValores());
        f.setIdArt(this.getIdArt());
        f.setCant(this.getCant());
        f.setPrecio(this.getPrecio());
        f.setSubtotal(this.getSubtotal());
        f.setIdEmp(this.getIdEmp());
        f.setTotal(this.getTotal());
        f.setIdEnt(this.getIdEnt());
        f.setPos(this.getPos());
        return f;
    }

    public void setImpuestos(double impuestos) {
        this.impuestos = impuestos;
    }

    public double getImpuestos() {
        return impuestos;
    }

    /**
     * Stores dcto as the discount, then recomputes vrUnitario and impuestos from vrSubTotal,
     * taking dcto as a fraction. Example: vrSubTotal 100, dcto 0.1, IVA "0.19", OtImp "50", conv 2
     * gives vrUnitario (100 - 10) * 1.19 + 100 = 207.1 and impuestos 100 * 0.9 * 0.19 + 100 =
     * 117.1. A non-numeric IVA or OtImp makes parseDouble throw NumberFormatException, after Dsct
     * has already been set. Returns this so calls can be chained.
     */
    public ArticuloFacturaSync reCalculateValue(double dcto) {
        setDsct(dcto);
        // IVA and OtImp are parsed through their getters, so null or "" counts as 0.
        vrUnitario =
                ((vrSubTotal) - (vrSubTotal * dcto)) * (Double.parseDouble(getIVA()) + 1)
                        + (Double.parseDouble(getOtImp()) * conv);

        // The same discounted base times the IVA rate, plus the OtImp amount, which makes it equal
        // to vrUnitario minus the discounted subtotal.
        impuestos = vrSubTotal * (1 - dcto) * Double.parseDouble(getIVA()) + (Double.parseDouble(getOtImp()) * conv);

        return this;
    }

}
