/*
 * Holds one receipt subtype from JSON, with its name, its parent type, a value and a position, all
 * through plain accessors.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;

public class SubTpRecibos {

    @SerializedName("IdSubTp")
    private int id_subTp;

    @SerializedName("SubTp")
    private String subTp;

    /**
     * JSON key "Tp" fills a field also named Tp; setTp assigns it without this. because the
     * parameter is lower-case.
     */
    @SerializedName("Tp")
    private int Tp;

    @SerializedName("valor")
    private int valor;

    @SerializedName("position")
    private int position;

    /**
     * Leaves the int fields at 0 and subTp null until Gson or the setters fill them.
     */
    public SubTpRecibos() {

    }

    public int getValor() {
        return valor;
    }

    public void setValor(int valor) {
        this.valor = valor;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getId_subTp() {
        return id_subTp;
    }

    public void setId_subTp(int id_subTp) {
        this.id_subTp = id_subTp;
    }

    public String getSubTp() {
        return subTp;
    }

    public void setSubTp(String subTp) {
        this.subTp = subTp;
    }

    public int getTp() {
        return Tp;
    }

    public void setTp(int tp) {
        Tp = tp;
    }
}
