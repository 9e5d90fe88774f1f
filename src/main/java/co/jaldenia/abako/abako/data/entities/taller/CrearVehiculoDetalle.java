/*
 * Holds one entry of the Dll list: an Integer under IdVhAtr and a String under Atr.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

public class CrearVehiculoDetalle {
    /**
     * AtributosSync carries the same key as a String, so its values must be parsed, and "abc"
     * makes Integer.parseInt throw NumberFormatException.
     */
    @SerializedName("IdVhAtr")
    private Integer IdVhAtr;
    @SerializedName("Atr")
    private String Atr;

    public Integer getIdVhAtr() {
        return IdVhAtr;
    }

    public void setIdVhAtr(Integer idVhAtr) {
        IdVhAtr = idVhAtr;
    }

    public String getAtr() {
        return Atr;
    }

    public void setAtr(String atr) {
        Atr = atr;
    }
}
