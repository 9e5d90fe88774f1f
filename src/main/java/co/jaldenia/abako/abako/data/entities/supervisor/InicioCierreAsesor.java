/*
 * Gson data holder for one advisor's start and close record, keeping the two times as raw text and
 * the person id as a double.
 */
package co.jaldenia.abako.abako.data.entities.supervisor;

import com.google.gson.annotations.SerializedName;

public class InicioCierreAsesor {

    /**
     * Stored as a double, so an id of 1024 reads back as 1024.0; callers wanting an integer must
     * convert it.
     */
    @SerializedName("IdPersona")
    private double IdPersona;
    @SerializedName("Asesor")
    private String Asesor;
    @SerializedName("Codigo")
    private String Codigo;
    /**
     * Kept as text together with Cierre; no time format is parsed or checked here.
     */
    @SerializedName("Inicio")
    private String Inicio;
    @SerializedName("Cierre")
    private String Cierre;

    public String getCodigo() {
        return Codigo;
    }

    public void setCodigo(String codigo) {
        Codigo = codigo;
    }

    public String getAsesor() {
        return Asesor;
    }

    public void setAsesor(String asesor) {
        Asesor = asesor;
    }

    public double getIdPersona() {
        return IdPersona;
    }

    public void setIdPersona(double idPersona) {
        IdPersona = idPersona;
    }

    public String getInicio() {
        return Inicio;
    }

    public void setInicio(String inicio) {
        Inicio = inicio;
    }

    public String getCierre() {
        return Cierre;
    }

    public void setCierre(String cierre) {
        Cierre = cierre;
    }
}
