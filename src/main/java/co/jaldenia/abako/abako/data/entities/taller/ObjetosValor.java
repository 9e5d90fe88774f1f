package co.jaldenia.abako.abako.data.entities.taller;

/**
 * Valuable left in the vehicle (tabla objetosValisos): code and name.
 */
public class ObjetosValor {
    private String codigo;
    private String detalle;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }
}
