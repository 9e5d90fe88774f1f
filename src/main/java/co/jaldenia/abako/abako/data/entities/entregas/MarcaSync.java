/*
 * Gson-mapped record of a brand: a numeric id, a name and an image string. CantPedidas has no
 * SerializedName, so it travels under its own field name.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

public class MarcaSync {
    @SerializedName("IdMc")
    private double IdMc;
    @SerializedName("Mc")
    private String Mc;
    @SerializedName("Img")
    private String Img;
    /**
     * CantPedidas starts at 0 and is set through setCantPedidas or a JSON "CantPedidas" value.
     */
    private int CantPedidas;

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

    public String getImg() {
        return Img;
    }

    public void setImg(String img) {
        Img = img;
    }

    public int getCantPedidas() {
        return CantPedidas;
    }

    public void setCantPedidas(int cantPedidas) {
        CantPedidas = cantPedidas;
    }
}
