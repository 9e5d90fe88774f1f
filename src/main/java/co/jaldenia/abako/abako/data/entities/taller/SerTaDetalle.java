/*
 * Maps a JSON object with keys "codigo" and "detalle" through Gson; the value under "detalle"
 * lands in strdetalle, so the Java field name and the key differ.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class SerTaDetalle  {

    @SerializedName("codigo")
    private String codigo;
    @SerializedName("detalle")
    private String strdetalle;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getStrdetalle() {
        return strdetalle;
    }

    public void setStrdetalle(String strdetalle) {
        this.strdetalle = strdetalle;
    }
}
