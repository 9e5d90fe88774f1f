/*
 * Maps the JSON keys IdClr and Clr to a primitive double and a String.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class ColoresVehiculosSync {
    /**
     * Being primitive, IdClr reads 0.0 when the key is missing, so a real 0 cannot be told apart
     * from an absent key.
     */
    @SerializedName("IdClr")
    private double IdClr;
    @SerializedName("Clr")
    private String Clr;

    public double getIdClr() {
        return IdClr;
    }

    public void setIdClr(double idClr) {
        IdClr = idClr;
    }

    public String getClr() {
        return Clr;
    }

    public void setClr(String clr) {
        Clr = clr;
    }
}
