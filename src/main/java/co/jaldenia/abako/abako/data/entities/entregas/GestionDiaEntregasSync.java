package co.jaldenia.abako.abako.data.entities.entregas;

/**
 * Entrega del dia con su estado.
 */
public class GestionDiaEntregasSync {
    private double id;
    private int estado;

    public double getId() {
        return id;
    }

    public void setId(double id) {
        this.id = id;
    }

    public int getEstado() {
        return estado;
    }

    public void setEstado(int estado) {
        this.estado = estado;
    }
}
