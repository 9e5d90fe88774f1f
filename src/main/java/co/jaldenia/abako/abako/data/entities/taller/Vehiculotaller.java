/*
 * Holds five text values for one Vehiculotaller with plain getters and setters, no Gson
 * annotations and no checks.
 */
package co.jaldenia.abako.abako.data.entities.taller;

public class Vehiculotaller {

    /**
     * Every field starts null until its setter is called.
     */
    private String strplaca;
    private String strColor;
    private String strMarca;
    /**
     * The two date fields are kept as strings; nothing here parses or validates them, so their
     * format is whatever the caller set.
     */
    private String strFechaExtiontor;
    private String strFechaSoat;

    public String getStrFechaSoat() {
        return strFechaSoat;
    }

    public void setStrFechaSoat(String strFechaSoat) {
        this.strFechaSoat = strFechaSoat;
    }

    public String getStrFechaExtiontor() {
        return strFechaExtiontor;
    }

    public void setStrFechaExtiontor(String strFechaExtiontor) {
        this.strFechaExtiontor = strFechaExtiontor;
    }

    public String getStrMarca() {
        return strMarca;
    }

    public void setStrMarca(String strMarca) {
        this.strMarca = strMarca;
    }

    public String getStrColor() {
        return strColor;
    }

    public void setStrColor(String strColor) {
        this.strColor = strColor;
    }

    public String getStrplaca() {
        return strplaca;
    }

    public void setStrplaca(String strplaca) {
        this.strplaca = strplaca;
    }
}
