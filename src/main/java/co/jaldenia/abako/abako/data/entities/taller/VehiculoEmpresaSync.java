/*
 * Holds one record that Gson maps to the keys IdEpm, NomCom, LP, Rzon, IdLP and Cod, with the two
 * Id values as boxed Doubles and the rest as strings.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class VehiculoEmpresaSync {

    @SerializedName("IdEpm")
    private Double IdEpm;
    @SerializedName("NomCom")
    private String NomCom;
    @SerializedName("LP")
    private String LP;
    @SerializedName("Rzon")
    private String Rzon;
    /**
     * IdLP and IdEpm are null, not 0.0, when their keys are missing, so check them before
     * unboxing.
     */
    @SerializedName("IdLP")
    private Double IdLP;
    @SerializedName("Cod")
    private String Cod;

    public String getNomCom() {
        return NomCom;
    }

    public void setNomCom(String nomCom) {
        NomCom = nomCom;
    }

    public Double getIdLP() {
        return IdLP;
    }

    public void setIdLP(Double idLP) {
        IdLP = idLP;
    }

    public String getLP() {
        return LP;
    }

    /**
     * The parameter shares the field's name, so "this." is needed; without it the assignment would
     * only overwrite the parameter.
     */
    public void setLP(String LP) {
        this.LP = LP;
    }

    public Double getIdEpm() {
        return IdEpm;
    }

    public void setIdEpm(Double idEpm) {
        IdEpm = idEpm;
    }

    public String getCod() {
        return Cod;
    }

    public void setCod(String cod) {
        Cod = cod;
    }


    public String getRzon() {
        return Rzon;
    }

    public void setRzon(String rzon) {
        Rzon = rzon;
    }
}
