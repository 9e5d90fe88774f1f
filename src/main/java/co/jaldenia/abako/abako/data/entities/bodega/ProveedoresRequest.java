/*
 * Request body mapped to JSON by Gson, with each field tied to the key in its annotation.
 * FechaUltimaSincronizacion and EsTodo are plain Strings, so their text is sent exactly as set,
 * with no date or flag parsing. IdPersona is a Double wrapper and stays null until set.
 */
package co.jaldenia.abako.abako.data.entities.bodega;

import com.google.gson.annotations.SerializedName;

public class ProveedoresRequest {

    @SerializedName("IdPersona")
    private Double IdPersona;

    @SerializedName("FechaUltimaSincronizacion")
    private String FechaUltimaSincronizacion;

    @SerializedName("EsTodo")
    private String EsTodo;

    public Double getIdPersona() {
        return IdPersona;
    }

    public void setIdPersona(Double idPersona) {
        IdPersona = idPersona;
    }

    public String getFechaUltimaSincronizacion() {
        return FechaUltimaSincronizacion;
    }

    public void setFechaUltimaSincronizacion(String fechaUltimaSincronizacion) {
        FechaUltimaSincronizacion = fechaUltimaSincronizacion;
    }

    public String getEsTodo() {
        return EsTodo;
    }

    public void setEsTodo(String esTodo) {
        EsTodo = esTodo;
    }
}
