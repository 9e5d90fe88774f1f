/*
 * Plain holder of summary figures: one money total as a double and several int counts. It has no
 * JSON annotations, so values come in through the setters and are read back unchanged. Every field
 * is 0 until set.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

public class InicioEntregaSync {
    /**
     * totalDinero is the only double here. The counters are ints, so they cannot hold fractional
     * values.
     */
    private double totalDinero;
    private int cant_entregas;
    private int unidades;
    private int hoy;
    private int CantEnviados;
    private int CantNoEnviados;

    public int getHoy() {
        return hoy;
    }

    public void setHoy(int hoy) {
        this.hoy = hoy;
    }

    public double getTotalDinero() {
        return totalDinero;
    }

    public void setTotalDinero(double totalDinero) {
        this.totalDinero = totalDinero;
    }

    public int getCant_entregas() {
        return cant_entregas;
    }

    public void setCant_entregas(int cant_entregas) {
        this.cant_entregas = cant_entregas;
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
}
