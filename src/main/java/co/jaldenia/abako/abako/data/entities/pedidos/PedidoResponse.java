/*
 * Holds one response record whose fields Gson reads and writes under the short keys given in each
 * annotation. The accessors only copy values in and out. Key matching is case-sensitive, so the
 * JSON must use exactly IdEmp, Tp, cnt and so on as written here. Numeric fields that are absent
 * stay at 0 or 0.0, except Total.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class PedidoResponse {

    /**
     * IdEmp, OtDcto, cnt, Usr, Idpd and Dir are all doubles, so a JSON value of 15 reads back as
     * 15.0.
     */
    @SerializedName("IdEmp")
    private double IdEmp;

    @SerializedName("Tp")
    private String Tp;

    @SerializedName("Ped")
    private String Ped;

    @SerializedName("OtDcto")
    private double OtDcto;

    @SerializedName("Obs")
    private String Obs;

    @SerializedName("cnt")
    private double cnt;

    @SerializedName("Usr")
    private double Usr;

    /**
     * Fnt is the only int field, so Gson reads it with an integer parser, and a fractional JSON
     * value such as 1.5 fails the parse instead of being truncated.
     */
    @SerializedName("Fnt")
    private int Fnt;

    @SerializedName("Idpd")
    private double Idpd;

    @SerializedName("Rfv")
    private String Rfv;

    @SerializedName("Agn")
    private String Agn;

    /**
     * Fc and Fcent are kept as raw strings. No parsing happens here, so their format is whatever
     * the JSON carries.
     */
    @SerializedName("Fc")
    private String Fc;

    @SerializedName("Fcent")
    private String Fcent;

    @SerializedName("Dir")
    private double Dir;

    /**
     * Total is a boxed Double, unlike the other numeric fields. When the key is absent or null it
     * stays null, and unboxing getTotal() into a double then throws NullPointerException.
     */
    @SerializedName("Total")
    private Double Total;

    public double getIdpd() {
        return Idpd;
    }

    public void setIdpd(double idpd) {
        Idpd = idpd;
    }

    public double getIdEmp() {
        return IdEmp;
    }

    public void setIdEmp(double idEmp) {
        IdEmp = idEmp;
    }

    public String getTp() {
        return Tp;
    }

    public void setTp(String tp) {
        Tp = tp;
    }

    public String getPed() {
        return Ped;
    }

    public void setPed(String ped) {
        Ped = ped;
    }

    public double getOtDcto() {
        return OtDcto;
    }

    public void setOtDcto(double otDcto) {
        OtDcto = otDcto;
    }

    public String getObs() {
        return Obs;
    }

    public void setObs(String obs) {
        Obs = obs;
    }

    public double getCnt() {
        return cnt;
    }

    public void setCnt(double cnt) {
        this.cnt = cnt;
    }

    public double getUsr() {
        return Usr;
    }

    public void setUsr(double usr) {
        Usr = usr;
    }

    public int getFnt() {
        return Fnt;
    }

    public void setFnt(int fnt) {
        Fnt = fnt;
    }

    public double getDir() {
        return Dir;
    }

    public void setDir(double dir) {
        Dir = dir;
    }

    public String getFcent() {
        return Fcent;
    }

    public void setFcent(String fcent) {
        Fcent = fcent;
    }

    public String getFc() {
        return Fc;
    }

    public void setFc(String fc) {
        Fc = fc;
    }

    public String getAgn() {
        return Agn;
    }

    public void setAgn(String agn) {
        Agn = agn;
    }

    public String getRfv() {
        return Rfv;
    }

    public void setRfv(String rfv) {
        Rfv = rfv;
    }

    public Double getTotal() {
        return Total;
    }

    public void setTotal(Double total) {
        Total = total;
    }
}
