/*
 * Summary figures: a money total, counts of orders, units, sent, unsent and novedades, an IVA
 * amount, and a list of MarcaSync entries. No field carries a SerializedName, so any JSON mapping
 * uses the field names as written. No accessor computes anything, and the counts are not checked
 * against each other; for example, CantEnviados plus CantNoEnviados is not tied to cant_pedidos
 * here.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import co.jaldenia.abako.abako.data.entities.entregas.MarcaSync;

import java.util.List;

public class InicioPedidoSync {
    /**
     * An int, not a date type; its value comes from whoever sets it.
     */
    private int hoy;

    private double totalDinero;
    private int cant_pedidos;
    private double IVA;
    private int unidades;
    private int CantEnviados;
    private int CantNoEnviados;
    private int CantNovedades;
    /**
     * Stored and returned by reference, so changes made to the list obtained from getMarcas show
     * up in this object.
     */
    private List<MarcaSync> Marcas;

    public int getHoy() {
        return hoy;
    }

    public void setHoy(int hoy) {
        this.hoy = hoy;
    }

    public List<MarcaSync> getMarcas() {
        return Marcas;
    }

    public void setMarcas(List<MarcaSync> marcas) {
        Marcas = marcas;
    }

    public double getTotalDinero() {
        return totalDinero;
    }

    public void setTotalDinero(double totalDinero) {
        this.totalDinero = totalDinero;
    }

    public int getCant_pedidos() {
        return cant_pedidos;
    }

    public void setCant_pedidos(int cant_pedidos) {
        this.cant_pedidos = cant_pedidos;
    }

    public double getIVA() {
        return IVA;
    }

    public void setIVA(double IVA) {
        this.IVA = IVA;
    }

    public int getUnidades() {
        return unidades;
    }

    public void setUnidades(int unidades) {
        this.unidades = unidades;
    }

    public int getCantEnviados() {
        return CantEnviados;
    }

    public void setCantEnviados(int cantEnviados) {
        CantEnviados = cantEnviados;
    }

    public int getCantNoEnviados() {
        return CantNoEnviados;
    }

    public void setCantNoEnviados(int cantNoEnviados) {
        CantNoEnviados = cantNoEnviados;
    }

    public int getCantNovedades() {
        return CantNovedades;
    }

    public void setCantNovedades(int cantNovedades) {
        CantNovedades = cantNovedades;
    }
}
