/*
 * Gson-mapped, Serializable record of one invoice entry, holding ids, quantity, price, subtotal, a
 * date string and an amount of other values. IdEnt, pos and Total have no SerializedName, so Gson
 * uses their field names as JSON keys. A Cliente object is attached from construction. Because the
 * object is Serializable, every field it holds, including cliente, must be serializable too.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import co.jaldenia.abako.abako.data.entities.cartera.Cliente;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacturaSync implements Serializable {
    @SerializedName("IdPed")
    private double IdPed;
    /**
     * Ids and counts here are doubles, so a whole number such as 57 appears as "57.0" when it is
     * converted to text.
     */
    @SerializedName("Fctr")
    private double Fctr;
    @SerializedName("Fc")
    private String Fc;
    @SerializedName("Cant")
    private double Cant;
    @SerializedName("Precio")
    private double Precio;
    @SerializedName("Subtotal")
    private double Subtotal;
    @SerializedName("Estfac")
    private String Estfac;
    @SerializedName("IdEmp")
    private int IdEmp;
    @SerializedName("IdAssr")
    private double IdAssr;
    @SerializedName("IdVnt")
    private double IdVnt;
    @SerializedName("FP")
    private double FP;
    @SerializedName("IdArt")
    private double IdArt;
    /**
     * There is no custom key here. Gson maps IdEnt as "IdEnt", and it stays 0 when the JSON lacks
     * it.
     */
    private double IdEnt;
    @SerializedName("OtrosValores")
    private double OtrosValores;
    private int pos;
    /**
     * Total is kept apart from Subtotal and has no custom key. It is 0 unless set through setTotal
     * or a JSON "Total" value.
     */
    private double Total;

    /**
     * The no-arg constructor runs this initializer, so an object created by Gson keeps a fresh
     * Cliente unless the JSON supplies "cliente". Java serialization of FacturaSync throws
     * NotSerializableException if Cliente is not Serializable.
     */
    public Cliente cliente = new Cliente();

    public double getFctr() {
        return Fctr;
    }

    public void setFctr(double fctr) {
        Fctr = fctr;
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

    public int getIdEmp() {
        return IdEmp;
    }

    public void setIdEmp(int idEmp) {
        IdEmp = idEmp;
    }

    public double getIdEnt() {
        return IdEnt;
    }

    public void setIdEnt(double idEnt) {
        IdEnt = idEnt;
    }

    public double getIdVnt() {
        return IdVnt;
    }

    public void setIdVnt(double idVnt) {
        IdVnt = idVnt;
    }

    public double getIdPed() {
        return IdPed;
    }

    public void setIdPed(double idPed) {
        IdPed = idPed;
    }

    public double getTotal() {
        return Total;
    }

    public void setTotal(double total) {
        Total = total;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    public void setEstfac(String Estfac) {
        this.Estfac = Estfac;
    }

    public String getEstfac() {
        return "PENDIENTE";
    }
}
