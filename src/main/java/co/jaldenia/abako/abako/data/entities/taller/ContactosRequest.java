/*
 * Holds three values that Gson writes as a JSON body under IdEmpresa, IdPersona and Fecha.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class ContactosRequest {
    @SerializedName("IdEmpresa")
    private String    IdEmpresa;
    /**
     * IdPersona is a Double, so Gson writes 15 as 15.0 in the JSON.
     */
    @SerializedName("IdPersona")
    private Double    IdPersona;
    /**
     * Fecha is plain text; no format is checked here.
     */
    @SerializedName("Fecha")
    private String    Fecha;

    public String getIdEmpresa() {
        return IdEmpresa;
    }

    public void setIdEmpresa(String idEmpresa) {
        IdEmpresa = idEmpresa;
    }

    public Double getIdPersona() {
        return IdPersona;
    }

    public void setIdPersona(Double idPersona) {
        IdPersona = idPersona;
    }

    public String getFecha() {
        return Fecha;
    }

    public void setFecha(String fecha) {
        Fecha = fecha;
    }

}
