/*
 * Describes one customer record that Gson fills from JSON, plus local fields such as counters,
 * order, an invoice sum and a list of CarteraSync entries that other code attaches. Several text
 * getters turn their value into lowercase and turn null into an empty string, so callers can
 * compare or search without null checks. Two customers are equal when their codigo values are
 * equal, and hashCode uses the same key, so Cliente works as a key in hash sets and maps.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Cliente implements Serializable {

    /**
     * Public counters that start at zero on each new instance; nothing in this class changes them.
     */
    public int countDocument = 0,countNovedad = 0;
    /**
     * The fields down to contacto have no SerializedName, so Gson matches them by their Java
     * names; absent keys leave strings null and numbers at zero.
     */
    private String identificacion;
    private String telefono;
    private String direccion;
    private int id,orden;
    private double sumaFactura;
    public int contacto;
    @SerializedName("RzScl")
    private String razonSocial;
    @SerializedName("NmbCmn")
    private String nombreComun;
    @SerializedName("Cod")
    private String codigo;
    @SerializedName("IdCnl")
    private int idCanal;
    @SerializedName("IdZn")
    private int idZona;
    @SerializedName("IdLP")
    private int idListaPrecio;
    @SerializedName("Lon")
    private double longitud;
    @SerializedName("Lat")
    private double latitud;
    @SerializedName("FP")
    private int idFormaPago;
    /**
     * Boxed Long, so it stays null when "CP" is missing from the JSON; code that unboxes it must
     * check for null first.
     */
    @SerializedName("CP")
    private Long cupo;
    @SerializedName("Vncmnt")
    private double cantidadDias;
    @SerializedName("Frc")
    private int frecuencia;
    @SerializedName("Ini")
    private int inicia;
    @SerializedName("IdEmp")
    private int idEmpresa;
    @SerializedName("Prcs")
    private String prcs;
    /**
     * BigDecimal keeps the exact decimal value from the JSON instead of rounding it to a double.
     */
    @SerializedName("ultmpg")
    private BigDecimal ultmpg;
    @SerializedName("Fchltmpg")
    private String Fchltmpg;
    @SerializedName("UltVt")
    private String ultVt;
    @SerializedName("Canal")
    private String Canal;
    @SerializedName("zona")
    private String zona;
    @SerializedName("FormaPago")
    private String formaPago;
    @SerializedName("DesFrecuencia")
    private String desFrecuencia;
    @SerializedName("DesInicia")
    private String desInicia;
    @SerializedName("FcIni")
    private String FcIni;
    @SerializedName("ListaPrecio")
    private String listaPrecio;
    @SerializedName("abkClnt")
    private String abkClnt;
    /**
     * Initialised to an empty list; Java serialization of a Cliente also writes this list, so its
     * elements must be serializable for that to succeed.
     */
    public List<CarteraSync> carteraSyncList = new ArrayList<>();

    public String getAbkClnt() {
        return abkClnt;
    }

    public void setAbkClnt(String abkClnt_) {
        abkClnt = abkClnt_;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public double getSumaFactura() {
        return sumaFactura;
    }

    public void setSumaFactura(double sumaFactura_) {
        sumaFactura = sumaFactura_;
    }

    public int getIdEmpresa() {
        return idEmpresa;
    }

    public void setIdEmpresa(int idEmpresa_) {
        idEmpresa = idEmpresa_;
    }

    /**
     * Returns the stored text in lowercase using the default locale, or "" when null; for example
     * "TIENDA NORTE" comes back as "tienda norte", while the field keeps its original case.
     */
    public String getRazonSocial() {
        if (razonSocial == null) return "";
        return razonSocial.toLowerCase();
    }

    public void setRazonSocial(String razonSocial) {
        this.razonSocial = razonSocial;
    }

    public String getNombreComun() {
        if (nombreComun == null) return "";
        return nombreComun.toLowerCase();
    }

    public void setNombreComun(String nombreComun) {
        this.nombreComun = nombreComun;
    }

    public String getIdentificacion() {
        return identificacion;
    }

    public void setIdentificacion(String identificacion) {
        this.identificacion = identificacion;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public int getIdCanal() {
        return idCanal;
    }

    public void setIdCanal(int idCanal) {
        this.idCanal = idCanal;
    }

    public int getIdZona() {
        return idZona;
    }

    public void setIdZona(int idZona) {
        this.idZona = idZona;
    }

    public int getIdListaPrecio() {
        return idListaPrecio;
    }

    public void setIdListaPrecio(int idListaPrecio) {
        this.idListaPrecio = idListaPrecio;
    }

    public double getLongitud() {
        return longitud;
    }

    public void setLongitud(double longitud) {
        this.longitud = longitud;
    }

    public double getLatitud() {
        return latitud;
    }

    public void setLatitud(double latitud) {
        this.latitud = latitud;
    }

    public int getIdFormaPago() {
        return idFormaPago;
    }

    public void setIdFormaPago(int idFormaPago) {
        this.idFormaPago = idFormaPago;
    }

    public Long getCupo() {
        return cupo;
    }

    public void setCupo(Long cupo) {
        this.cupo = cupo;
    }

    public double getCantidadDias() {
        return cantidadDias;
    }

    public void setCantidadDias(double cantidadDias) {
        this.cantidadDias = cantidadDias;
    }

    public int getFrecuencia() {
        return frecuencia;
    }

    public void setFrecuencia(int frecuencia) {
        this.frecuencia = frecuencia;
    }

    public int getInicia() {
        return inicia;
    }

    public void setInicia(int inicia_) {
        inicia = inicia_;
    }

    public String getUltVt() {
        return ultVt;
    }

    public void setUltVt(String ultVt_) {
        ultVt = ultVt_;
    }

    public String getPrcs() {
        return prcs;
    }

    public void setPrcs(String prcs_) {
        prcs = prcs_;
    }

    /**
     * Returns null when "ultmpg" was absent from the JSON, unlike the lowercase getters that
     * substitute "".
     */
    public BigDecimal getUltmpg() {
        return ultmpg;
    }

    public void setUltmpg(BigDecimal ultmpg_) {
        ultmpg = ultmpg_;
    }

    public String getFchltmpg() {
        return Fchltmpg;
    }

    public void setFchltmpg(String fchltmpg_) {
        Fchltmpg = fchltmpg_;
    }

    /**
     * Same lowercase-or-empty rule as getRazonSocial; the capitalised field still maps to JSON key
     * "Canal".
     */
    public String getCanal() {
        if (Canal == null) return "";
        return Canal.toLowerCase();
    }

    public void setCanal(String canal) {
        Canal = canal;
    }

    public String getZona() {
        if (zona == null) return "";
        return zona.toLowerCase();
    }

    public void setZona(String zona_) {
        zona = zona_;
    }

    public String getFormaPago() {
        if (formaPago == null) return "";
        return formaPago.toLowerCase();
    }

    public void setFormaPago(String formaPago) {
        this.formaPago = formaPago;
    }

    public String getDesFrecuencia() {
        return desFrecuencia;
    }

    public void setDesFrecuencia(String desFrecuencia) {
        this.desFrecuencia = desFrecuencia;
    }

    public String getDesInicia() {
        return desInicia;
    }

    public void setDesInicia(String desInicia) {
        this.desInicia = desInicia;
    }

    /**
     * Lowercases the start-date text too, so any letters in it come back lowercase, and null
     * becomes "".
     */
    public String getFcIni() {
        if (FcIni == null) return "";
        return FcIni.toLowerCase();
    }

    public void setFcIni(String fcIni_) {
        FcIni = fcIni_;
    }

    public String getListaPrecio() {
        if (listaPrecio == null) return "";
        return listaPrecio.toLowerCase();
    }

    public void setListaPrecio(String listaPrecio) {
        this.listaPrecio = listaPrecio;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public int getOrden() {
        return orden;
    }

    public void setOrden(int orden) {
        this.orden = orden;
    }

    /**
     * Compares only codigo, so two records with different names but the same codigo count as the
     * same customer; any argument that is not a Cliente, including null, gives false.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Cliente && codigo.equals(((Cliente) obj).codigo);
    }

    /**
     * Matches equals by hashing codigo alone, with 0 when codigo is null, so customers that are
     * equal always share a hash code.
     */
    @Override
    public int hashCode() {
        return codigo == null ? 0 : codigo.hashCode();
    }
}
