package co.jaldenia.abako.abako.data.entities.taller;

/**
 * Quality item of the old workshop screens; only its text is shown.
 */
public class Calidad {
    private String detalle;

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }
}
