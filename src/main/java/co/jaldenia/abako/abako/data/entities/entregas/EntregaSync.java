/*
 * Gson-mapped, Serializable record of one delivery sheet. Short JSON keys such as "Crdt" or "TtLq"
 * map to descriptive Java fields. Money amounts are doubles and dates stay strings. Fields without
 * SerializedName are still handled by Gson under their own field names. Serializable lets the
 * whole object travel through Java serialization, since all its fields are primitives or strings.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EntregaSync implements Serializable {

    /**
     * The id is a double, so whole-number ids are exact up to 2^53. Turning it into text gives a
     * decimal form: an id of 1234 becomes "1234.0" with String.valueOf.
     */
    @SerializedName("Id")
    private double id;
    @SerializedName("Crdt")
    private double FacturasCredito;
    @SerializedName("Doc")
    private String NumeroPlanilla;
    @SerializedName("Obs")
    private String Observacion;
    @SerializedName("Ctd")
    private double FacturasContado;
    @SerializedName("OtCb")
    private double OtrosCobros;
    @SerializedName("Rms")
    private double Remisiones;
    @SerializedName("TtLq")
    private double TotalLiquidar;
    @SerializedName("Nts")
    private double Notas;
    @SerializedName("Des")
    private double Descuadre;
    /**
     * Both dates are kept exactly as the JSON string holds them. Nothing here parses or checks
     * their format.
     */
    @SerializedName("FcEnt")
    private String FechaEntrega;
    @SerializedName("Liq")
    private double Liquidacion;
    @SerializedName("FcCre")
    private String FechaCreacion;
    /**
     * CantidadFacturas is an int, so Gson fails on a fractional JSON value such as 3.5. An absent
     * key leaves it at 0.
     */
    @SerializedName("Facts")
    private int CantidadFacturas;
    @SerializedName("Ttl")
    private double TotalCargue;
    /**
     * estado has no accessors and no SerializedName. Gson reads and writes it under the key
     * "estado", and it is null until set.
     */
    public String estado;
    /**
     * pos has no custom key, so Gson uses "pos". As an int it defaults to 0 when not present.
     */
    private int pos;

    public double getId() {
        return id;
    }

    public void setId(double id) {
        this.id = id;
    }

    public String getNumeroPlanilla() {
        return NumeroPlanilla;
    }

    public void setNumeroPlanilla(String numeroPlanilla) {
        NumeroPlanilla = numeroPlanilla;
    }

    public String getObservacion() {
        return Observacion;
    }

    public void setObservacion(String observacion) {
        Observacion = observacion;
    }

    public String getFechaEntrega() {
        return FechaEntrega;
    }

    public void setFechaEntrega(String fechaEntrega) {
        FechaEntrega = fechaEntrega;
    }

    public String getFechaCreacion() {
        return FechaCreacion;
    }

    public void setFechaCreacion(String fechaCreacion) {
        FechaCreacion = fechaCreacion;
    }

    public int getCantidadFacturas() {
        return CantidadFacturas;
    }

    public void setCantidadFacturas(int cantidadFacturas) {
        CantidadFacturas = cantidadFacturas;
    }

    public double getFacturasContado() {
        return FacturasContado;
    }

    public void setFacturasContado(double facturasContado) {
        FacturasContado = facturasContado;
    }

    public double getFacturasCredito() {
        return FacturasCredito;
    }

    public void setFacturasCredito(double facturasCredito) {
        FacturasCredito = facturasCredito;
    }

    public double getRemisiones() {
        return Remisiones;
    }

    public void setRemisiones(double remisiones) {
        Remisiones = remisiones;
    }

    public double getTotalCargue() {
        return TotalCargue;
    }

    public void setTotalCargue(double totalCargue) {
        TotalCargue = totalCargue;
    }

    public double getNotas() {
        return Notas;
    }

    public void setNotas(double notas) {
        Notas = notas;
    }

    public double getOtrosCobros() {
        return OtrosCobros;
    }

    public void setOtrosCobros(double otrosCobros) {
        OtrosCobros = otrosCobros;
    }

    public double getTotalLiquidar() {
        return TotalLiquidar;
    }

    public void setTotalLiquidar(double totalLiquidar) {
        TotalLiquidar = totalLiquidar;
    }

    public double getLiquidacion() {
        return Liquidacion;
    }

    public void setLiquidacion(double liquidacion) {
        Liquidacion = liquidacion;
    }

    public double getDescuadre() {
        return Descuadre;
    }

    public void setDescuadre(double descuadre) {
        Descuadre = descuadre;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
