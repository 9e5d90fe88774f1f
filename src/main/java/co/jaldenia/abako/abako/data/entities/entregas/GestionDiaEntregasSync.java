/*
 * Holds one delivery note of the day as mutable state. Identifiers, date, time and an integer
 * state sit in private fields behind getter and setter pairs, while the products map is a public
 * field that callers use directly.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import java.util.Map;

/**
 * Nota de entrega del dia con su estado; productos son los articulos de su factura con la cantidad.
 */
public class GestionDiaEntregasSync {
    private String id;
    private double num_nota;
    private double Fctr;
    private String fecha;
    private String hora;
    private int estado;
    /**
     * Starts null and has no accessor, so callers must assign a map before putting products; keys
     * match through ArticuloFacturaSync's equals and hashCode.
     */
    public Map<ArticuloFacturaSync, Integer> productos;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getNum_nota() {
        return num_nota;
    }

    public void setNum_nota(double num_nota) {
        this.num_nota = num_nota;
    }

    public double getFctr() {
        return Fctr;
    }

    public void setFctr(double Fctr) {
        this.Fctr = Fctr;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getHora() {
        return hora;
    }

    public void setHora(String hora) {
        this.hora = hora;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }
}
