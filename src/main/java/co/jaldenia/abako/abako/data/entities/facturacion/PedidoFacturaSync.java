/*
 * Gson-mapped record of an order or invoice kept for synchronisation. It holds the client,
 * coordinates, notes, discount, dates, state codes and the number stored under key "Fra". It also
 * keeps local values with no @SerializedName: the price list, group, Rfv, client name and order
 * total, plus a public isRemision flag. FacturaSync extends it and overrides the idFac accessors.
 */
package co.jaldenia.abako.abako.data.entities.facturacion;

import com.google.gson.annotations.SerializedName;

public class PedidoFacturaSync {

    @SerializedName("id")
    private int id;
    @SerializedName("cnt")
    private int cnt;
    @SerializedName("Lon")
    private double Lon;
    @SerializedName("Obs")
    private String Obs;
    @SerializedName("Fcent")
    private String Fcent;
    @SerializedName("Lat")
    private double Lat;
    @SerializedName("OtDcto")
    private double OtDcto;
    @SerializedName("idDr")
    private int idDr;
    /**
     * Only used when the object is a plain PedidoFacturaSync, because FacturaSync routes getIdFac
     * and setIdFac to its own field.
     */
    @SerializedName("Fra")
    private int idFac;

    private int idListaPrecios;
    private String group;
    private String Rfv;

    @SerializedName("IdEmp")
    private int id_emp;
    @SerializedName("fecha")
    private String fecha;
    @SerializedName("fechaEnvio")
    private String fechaEnvio;
    @SerializedName("estado")
    private int estado;
    @SerializedName("estadoEnv")
    private int estadoEnv;

    /**
     * Client name kept alongside cnt, with no JSON key of its own.
     */
    private String nom_cnt;

    private double totalPedido;

    /**
     * Public field read and written directly, with no accessor.
     */
    public boolean isRemision;

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdEmp() {
        return id_emp;
    }

    public void setIdEmp(int id_emp) {
        this.id_emp = id_emp;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getFechaEnvio() {
        return fechaEnvio;
    }

    public void setFechaEnvio(String fechaEnvio) {
        this.fechaEnvio = fechaEnvio;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }

    public int getEstadoEnv() {
        return estadoEnv;
    }

    public void setEstadoEnv(int estadoEnv) {
        this.estadoEnv = estadoEnv;
    }

    public String getObs() {
        return Obs;
    }

    public void setObs(String obs) {
        Obs = obs;
    }

    public String getFcent() {
        return Fcent;
    }

    public void setFcent(String fcent) {
        Fcent = fcent;
    }

    public int getCnt() {
        return cnt;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public String getNom_cnt() {
        return nom_cnt;
    }

    public void setNom_cnt(String nom_cnt) {
        this.nom_cnt = nom_cnt;
    }

    /**
     * Returns "" instead of null, so callers can concatenate or compare the value without a null
     * check.
     */
    public String getRfv() {
        if (Rfv == null)
            return "";
        return Rfv;
    }

    public void setRfv(String rfv) {
        Rfv = rfv;
    }

    public int getIdDr() {
        return idDr;
    }

    public void setIdDr(int idDr) {
        this.idDr = idDr;
    }

    public double getLon() {
        return Lon;
    }

    public void setLon(double lon) {
        Lon = lon;
    }

    public double getLat() {
        return Lat;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public int getIdListaPrecios() {
        return idListaPrecios;
    }

    public void setIdListaPrecios(int idListaPrecios) {
        this.idListaPrecios = idListaPrecios;
    }

    public double getOtDcto() {
        return OtDcto;
    }

    public void setOtDcto(double otDcto) {
        OtDcto = otDcto;
    }

    public double getTotalPedido() {
        return totalPedido;
    }

    public void setTotalPedido(double totalPedido) {
        this.totalPedido = totalPedido;
    }

    /**
     * FacturaSync overrides this pair, so on a FacturaSync instance this private idFac is never
     * read or written.
     */
    public int getIdFac() {
        return idFac;
    }

    public void setIdFac(int idFac) {
        this.idFac = idFac;
    }

}
