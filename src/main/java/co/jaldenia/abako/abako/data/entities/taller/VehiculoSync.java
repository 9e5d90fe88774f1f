/*
 * Holds one record that Gson maps to the keys IdVeh, Plc, Mrc and Clr; IdVeh is a boxed Double
 * that stays null if its key is absent, and a whole number in the JSON such as 12 is read as 12.0.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class VehiculoSync {

    @SerializedName("IdVeh")
    private Double IdVeh;
    @SerializedName("Plc")
    private String Plc;
    @SerializedName("Mrc")
    private String Mrc;
    @SerializedName("Clr")
    private String Clr;

    public Double getIdVeh() {
        return IdVeh;
    }

    public void setIdVeh(Double idVeh) {
        IdVeh = idVeh;
    }

    public String getPlc() {
        return Plc;
    }

    public void setPlc(String plc) {
        Plc = plc;
    }

    public String getMrc() {
        return Mrc;
    }

    public void setMrc(String mrc) {
        Mrc = mrc;
    }

    public String getClr() {
        return Clr;
    }

    public void setClr(String clr) {
        Clr = clr;
    }
}
