/*
 * Phone entry that Gson binds to JSON keys spelled like its fields. Each field has a getter and
 * setter that store and return the value unchanged. Its Predeterminado and Operacion keys match
 * those on DllDireccion and DllMail.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class DllTelefono {

    @SerializedName("IdTelefono")
    private long IdTelefono;

    @SerializedName("IdTipoTelefono")
    private long IdTipoTelefono;

    /**
     * Country code, area code, number and extension are strings, so leading zeros or a plus sign
     * survive the round trip where a numeric type would drop them. For example, "057" stays "057"
     * instead of becoming 57.
     */
    @SerializedName("IndicativoPais")
    private String IndicativoPais;

    @SerializedName("IndicativoArea")
    private String IndicativoArea;

    @SerializedName("Telefono")
    private String Telefono;

    @SerializedName("Extension")
    private String Extension;

    /**
     * An int rather than a boolean; it reads 0 when absent from the JSON.
     */
    @SerializedName("Predeterminado")
    private int Predeterminado;

    /**
     * Not validated here; any string set is what gets serialized.
     */
    @SerializedName("Operacion")
    private String Operacion;

    public long getIdTelefono() {
        return IdTelefono;
    }

    public void setIdTelefono(long idTelefono) {
        IdTelefono = idTelefono;
    }

    public long getIdTipoTelefono() {
        return IdTipoTelefono;
    }

    public void setIdTipoTelefono(long idTipoTelefono) {
        IdTipoTelefono = idTipoTelefono;
    }

    public String getIndicativoPais() {
        return IndicativoPais;
    }

    public void setIndicativoPais(String indicativoPais) {
        IndicativoPais = indicativoPais;
    }

    public String getIndicativoArea() {
        return IndicativoArea;
    }

    public void setIndicativoArea(String indicativoArea) {
        IndicativoArea = indicativoArea;
    }

    public String getTelefono() {
        return Telefono;
    }

    public void setTelefono(String telefono) {
        Telefono = telefono;
    }

    public String getExtension() {
        return Extension;
    }

    public void setExtension(String extension) {
        Extension = extension;
    }

    public int getPredeterminado() {
        return Predeterminado;
    }

    public void setPredeterminado(int predeterminado) {
        Predeterminado = predeterminado;
    }

    public String getOperacion() {
        return Operacion;
    }

    public void setOperacion(String operacion) {
        Operacion = operacion;
    }
}
