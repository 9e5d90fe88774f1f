/*
 * Holds one record that Gson fills field by field from the JSON keys named in the annotations.
 * Several keys differ from the Java names, such as id for idP and PV for precioUnitario. Every
 * getter returns its field unchanged and every setter overwrites it. A key missing from the JSON
 * leaves a number field at 0 or 0.0 and a String field at null.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class PedidoPendientes {

    public int getIdP() {
        return idP;
    }

    public void setIdP(int idP) {
        this.idP = idP;
    }

    /**
     * Bound to the key id, not idP. It and idLP are the only int fields; the other numeric fields
     * are doubles.
     */
    @SerializedName("id")
    private int idP;


    @SerializedName("fecha")

    private String fecha;


    @SerializedName("obs")

    private String obs;

    @SerializedName("lon")

    private double lon;

    @SerializedName("lat")

    private double lat;

    @SerializedName("idLP")

    private int idLP;

    @SerializedName("cant")

    private double cant;

    @SerializedName("UM")

    private String UM;

    @SerializedName("dsct")

    private double dsct;

    /**
     * id_emp, idPed and codArt are doubles, so a JSON whole number such as 42 reads back as 42.0,
     * and callers must cast it to use it as an integer.
     */
    @SerializedName("id_emp")
    private double id_emp;

    @SerializedName("idPed")
    private double idPed;

    @SerializedName("codArt")

    private double codArt;

    /**
     * The JSON key PV fills precioUnitario, so writing this object back out with Gson emits PV,
     * not the field name.
     */
    @SerializedName("PV")

    private double precioUnitario;

    public double getId_emp() {
        return id_emp;
    }

    public void setId_emp(double id_emp) {
        this.id_emp = id_emp;
    }

    public double getIdPed() {
        return idPed;
    }

    public void setIdPed(double idPed) {
        this.idPed = idPed;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getObs() {
        return obs;
    }

    public void setObs(String obs) {
        this.obs = obs;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public int getIdLP() {
        return idLP;
    }

    public void setIdLP(int idLP) {
        this.idLP = idLP;
    }

    public double getCant() {
        return cant;
    }

    public void setCant(double cant) {
        this.cant = cant;
    }

    public String getUM() {
        return UM;
    }

    public void setUM(String UM) {
        this.UM = UM;
    }

    public double getDsct() {
        return dsct;
    }

    public void setDsct(double dsct) {
        this.dsct = dsct;
    }

    public double getCodArt() {
        return codArt;
    }

    public void setCodArt(double codArt) {
        this.codArt = codArt;
    }

    public double getPrecioUnitario() {
        return precioUnitario;
    }

    public void setPrecioUnitario(double precioUnitario) {
        this.precioUnitario = precioUnitario;
    }

}
