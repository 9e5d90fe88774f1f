/*
 * Maps one row of cartera JSON onto fields through short keys, with plain getters and setters and
 * no logic. Amounts use mixed types: sld, pgs_abns, deducc and concep are BigDecimal and stay null
 * when the key is absent. The amounts prnpg, notas, mora, nota_noApli and sald_fv are double and
 * default to 0.0. The values venc, fecha_fac and periodo are kept as unparsed strings.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/**
 * Factura pendiente de cartera de un cliente (tabla cartera).
 */
public class CarteraSync {
    @SerializedName("IdVt")
    private int idVt;
    @SerializedName("Fac")
    private int fac;
    @SerializedName("Venc")
    private String venc;
    @SerializedName("FechaFac")
    private String fecha_fac;
    /**
     * A primitive int, so a missing DiasVen reads as 0, the same as a real zero.
     */
    @SerializedName("DiasVen")
    private int dias_ven;
    /**
     * Parsed as BigDecimal, so decimal digits are kept exactly; it is null when Sld is absent, so
     * callers must check it before doing arithmetic.
     */
    @SerializedName("Sld")
    private BigDecimal sld;
    @SerializedName("Cuota")
    private int cuota;
    /**
     * A double, so values such as 0.1 are held only approximately, unlike the BigDecimal fields in
     * this class.
     */
    @SerializedName("Prnpg")
    private double prnpg;
    @SerializedName("PgsAbns")
    private BigDecimal pgs_abns;
    @SerializedName("Notas")
    private double notas;
    @SerializedName("Deducc")
    private BigDecimal deducc;
    @SerializedName("Concep")
    private BigDecimal concep;
    @SerializedName("Mora")
    private double mora;
    @SerializedName("Periodo")
    private String periodo;
    /**
     * Kept as the raw string from the reply; nothing here checks its value.
     */
    @SerializedName("Std")
    private String std;
    /**
     * Uses the same JSON key, IdEmp, as ContactoSync.
     */
    @SerializedName("IdEmp")
    private int id_emp;
    @SerializedName("NotaNoApli")
    private double nota_noApli;
    @SerializedName("SaldFv")
    private double sald_fv;
    @SerializedName("Prcs")
    private String prcs;
    /**
     * Filled from the key NombrePersona.
     */
    @SerializedName("NombrePersona")
    private String nombrePresona;

    public int getIdVt() {
        return idVt;
    }

    public void setIdVt(int idVt) {
        this.idVt = idVt;
    }

    public int getFac() {
        return fac;
    }

    public void setFac(int fac) {
        this.fac = fac;
    }

    public String getVenc() {
        return venc;
    }

    public void setVenc(String venc) {
        this.venc = venc;
    }

    public String getFecha_fac() {
        return fecha_fac;
    }

    public void setFecha_fac(String fecha_fac) {
        this.fecha_fac = fecha_fac;
    }

    public int getDias_ven() {
        return dias_ven;
    }

    public void setDias_ven(int dias_ven) {
        this.dias_ven = dias_ven;
    }

    public BigDecimal getSld() {
        return sld;
    }

    public void setSld(BigDecimal sld) {
        this.sld = sld;
    }

    public int getCuota() {
        return cuota;
    }

    public void setCuota(int cuota) {
        this.cuota = cuota;
    }

    public double getPrnpg() {
        return prnpg;
    }

    public void setPrnpg(double prnpg) {
        this.prnpg = prnpg;
    }

    public BigDecimal getPgs_abns() {
        return pgs_abns;
    }

    public void setPgs_abns(BigDecimal pgs_abns) {
        this.pgs_abns = pgs_abns;
    }

    public double getNotas() {
        return notas;
    }

    public void setNotas(double notas) {
        this.notas = notas;
    }

    public BigDecimal getDeducc() {
        return deducc;
    }

    public void setDeducc(BigDecimal deducc) {
        this.deducc = deducc;
    }

    public BigDecimal getConcep() {
        return concep;
    }

    public void setConcep(BigDecimal concep) {
        this.concep = concep;
    }

    public double getMora() {
        return mora;
    }

    public void setMora(double mora) {
        this.mora = mora;
    }

    public String getPeriodo() {
        return periodo;
    }

    public void setPeriodo(String periodo) {
        this.periodo = periodo;
    }

    public String getStd() {
        return std;
    }

    public void setStd(String std) {
        this.std = std;
    }

    public int getId_emp() {
        return id_emp;
    }

    public void setId_emp(int id_emp) {
        this.id_emp = id_emp;
    }

    public double getNota_noApli() {
        return nota_noApli;
    }

    public void setNota_noApli(double nota_noApli) {
        this.nota_noApli = nota_noApli;
    }

    public double getSald_fv() {
        return sald_fv;
    }

    public void setSald_fv(double sald_fv) {
        this.sald_fv = sald_fv;
    }

    public String getPrcs() {
        return prcs;
    }

    public void setPrcs(String prcs) {
        this.prcs = prcs;
    }

    public String getNombrePresona() {
        return nombrePresona;
    }

    public void setNombrePresona(String nombrePresona) {
        this.nombrePresona = nombrePresona;
    }
}
