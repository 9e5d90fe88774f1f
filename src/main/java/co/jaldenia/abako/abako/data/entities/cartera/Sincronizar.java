/*
 * Holds an id and three strings, with no Gson annotations and no logic. The id defaults to 0. The
 * fecha field is a plain String, so nothing here parses or checks its format; its value is
 * whatever the caller last set.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

/**
 * Fila de la tabla sincronizar: proceso (codigo), resultado (mensaje) y fecha (yyy/MM/dd HH:mm).
 */
public class Sincronizar {
    private int id;
    private String proceso;
    private String resultado;
    private String fecha;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getProceso() {
        return proceso;
    }

    public void setProceso(String proceso) {
        this.proceso = proceso;
    }

    public String getResultado() {
        return resultado;
    }

    public void setResultado(String resultado) {
        this.resultado = resultado;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }
}
