package co.jaldenia.abako.abako.data.entities.general;

/**
 * Print width option: id, the text shown and the characters per line it prints.
 */
public class Impresora {
    private String id;
    private String detalle;
    private int caracteres;

    public void setId(String id) {
        this.id = id;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }

    public int getCaracteres() {
        return caracteres;
    }

    public void setCaracteres(int caracteres) {
        this.caracteres = caracteres;
    }
}
