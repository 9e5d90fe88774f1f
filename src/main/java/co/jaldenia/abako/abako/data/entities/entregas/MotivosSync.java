/*
 * Gson-mapped pair of a numeric id and a text under the keys "IdMot" and "Mot". An absent key
 * leaves 0 or null.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

public class MotivosSync {
    @SerializedName("IdMot")
    private double IdMot;
    @SerializedName("Mot")
    private String Mot;

    public double getIdMot() {
        return IdMot;
    }

    public void setIdMot(double idMot) {
        IdMot = idMot;
    }

    public String getMot() {
        return Mot;
    }

    public void setMot(String mot) {
        Mot = mot;
    }
}
