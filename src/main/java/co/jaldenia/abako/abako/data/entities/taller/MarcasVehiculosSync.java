/*
 * Maps the keys IdMc and Mc to a primitive double and a String.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class MarcasVehiculosSync {
    @SerializedName("IdMc")
    private double    IdMc;
    @SerializedName("Mc")
    private String Mc;

    public double getIdMc() {
        return IdMc;
    }

    public void setIdMc(double idMc) {
        IdMc = idMc;
    }

    public String getMc() {
        return Mc;
    }

    public void setMc(String mc) {
        Mc = mc;
    }
}
