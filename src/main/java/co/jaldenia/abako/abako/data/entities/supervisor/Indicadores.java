/*
 * Gson data holder for one advisor's row of performance figures. Every ratio and total, such as
 * Cumplimiento and both efectividad values, is read ready-made from the JSON; nothing here
 * computes, checks or rounds them. Integer, float and double fields are mixed, which changes how
 * each one parses and how precise it is.
 */
package co.jaldenia.abako.abako.data.entities.supervisor;

import com.google.gson.annotations.SerializedName;

public class Indicadores {

    /**
     * Gson reads this with an int adapter, so a JSON value with a fraction, such as 12.5, makes
     * parsing fail with a JsonSyntaxException instead of truncating.
     */
    @SerializedName("ID")
    private int ID;
    @SerializedName("Asesor")
    private String Asesor;
    /**
     * The count fields here are int; a missing key leaves them at 0.
     */
    @SerializedName("Rutero")
    private int Rutero;
    @SerializedName("Visitados")
    private int Visitados;
    /**
     * A double, unlike the other count fields, so a fractional value is accepted here.
     */
    @SerializedName("Activaciones")
    private double Activaciones;
    @SerializedName("Pedidos")
    private int Pedidos;
    @SerializedName("Novedades")
    private int Novedades;
    /**
     * A float holds about seven significant digits: 12345678.9 is stored as 12345679.0, so large
     * sales totals lose their decimals.
     */
    @SerializedName("Ventas")
    private float Ventas;
    @SerializedName("Presupuesto")
    private float Presupuesto;
    /**
     * Taken from the JSON as given; it is not derived here from Ventas and Presupuesto.
     */
    @SerializedName("Cumplimiento")
    private float Cumplimiento;
    @SerializedName("EfectividadPedidosVisitas")
    private float EfectividadPedidosVisitas;
    @SerializedName("EfectividadVisitasRutero")
    private float EfectividadVisitasRutero;
    /**
     * A double like Activaciones, so fractional values parse where the int counts would fail.
     */
    @SerializedName("Skus")
    private double Skus;
    @SerializedName("VentasImpuestos")
    private float VentasImpuestos;
    /**
     * Read as sent, with the same float precision limit as Ventas.
     */
    @SerializedName("Dropsize")
    private float Dropsize;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getAsesor() {
        return Asesor;
    }

    public void setAsesor(String asesor) {
        Asesor = asesor;
    }

    public int getRutero() {
        return Rutero;
    }

    public void setRutero(int rutero) {
        Rutero = rutero;
    }

    public int getVisitados() {
        return Visitados;
    }

    public void setVisitados(int visitados) {
        Visitados = visitados;
    }

    public double getActivaciones() {
        return Activaciones;
    }

    public void setActivaciones(double activaciones) {
        Activaciones = activaciones;
    }

    public int getPedidos() {
        return Pedidos;
    }

    public void setPedidos(int pedidos) {
        Pedidos = pedidos;
    }

    public int getNovedades() {
        return Novedades;
    }

    public void setNovedades(int novedades) {
        Novedades = novedades;
    }

    public float getVentas() {
        return Ventas;
    }

    public void setVentas(float ventas) {
        Ventas = ventas;
    }

    public float getPresupuesto() {
        return Presupuesto;
    }

    public void setPresupuesto(float presupuesto) {
        Presupuesto = presupuesto;
    }

    public float getCumplimiento() {
        return Cumplimiento;
    }

    public void setCumplimiento(float cumplimiento) {
        Cumplimiento = cumplimiento;
    }

    public float getEfectividadPedidosVisitas() {
        return EfectividadPedidosVisitas;
    }

    public void setEfectividadPedidosVisitas(float efectividadPedidosVisitas) {
        EfectividadPedidosVisitas = efectividadPedidosVisitas;
    }

    public float getEfectividadVisitasRutero() {
        return EfectividadVisitasRutero;
    }

    public void setEfectividadVisitasRutero(float efectividadVisitasRutero) {
        EfectividadVisitasRutero = efectividadVisitasRutero;
    }

    public double getSkus() {
        return Skus;
    }

    public void setSkus(double skus) {
        Skus = skus;
    }

    public float getVentasImpuestos() {
        return VentasImpuestos;
    }

    public void setVentasImpuestos(float ventasImpuestos) {
        VentasImpuestos = ventasImpuestos;
    }

    public float getDropsize() {
        return Dropsize;
    }

    public void setDropsize(float dropsize) {
        Dropsize = dropsize;
    }
}
