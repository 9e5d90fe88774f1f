package co.jaldenia.abako.abako.data.entities.informes;

/**
 * One field of an informe row: its data type and variable (from the XML key), its value and the
 * group the row belongs to.
 */
public class Resultado {
    private String tipo_data;
    private String variable;
    private String valor;
    private String grupo;

    public String getTipo_data() {
        return tipo_data;
    }

    public void setTipo_data(String tipo_data) {
        this.tipo_data = tipo_data;
    }

    public String getVariable() {
        return variable;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public String getGrupo() {
        return grupo;
    }

    public void setGrupo(String grupo) {
        this.grupo = grupo;
    }
}
