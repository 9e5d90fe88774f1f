/*
 * Server reply, parsed by Gson, to sending a credit note. It holds a message id and text, the
 * resulting devolucion id and note number as doubles, and a list of MsgResponse entries under the
 * key "Estado".
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import co.jaldenia.abako.abako.data.entities.cartera.MsgResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotaCreditoResponse {
    @SerializedName("MsgId")
    private int MsgId;
    @SerializedName("MsgStr")
    private String MsgStr;
    @SerializedName("IdDev")
    private double IdDev;
    @SerializedName("Nota")
    private double Nota;
    /**
     * This list stays null when the JSON has no "Estado" key, so readers must handle null.
     */
    @SerializedName("Estado")
    private List<MsgResponse> Estado;

    public List<MsgResponse> getEstado() {
        return Estado;
    }

    public void setEstado(List<MsgResponse> estado) {
        Estado = estado;
    }

    public double getIdDev() {
        return IdDev;
    }

    public void setIdDev(double idDev) {
        IdDev = idDev;
    }

    public double getNota() {
        return Nota;
    }

    public void setNota(double nota) {
        Nota = nota;
    }

    public int getMsgId() {
        return MsgId;
    }

    public void setMsgId(int msgId) {
        MsgId = msgId;
    }

    public String getMsgStr() {
        return MsgStr;
    }

    public void setMsgStr(String msgStr) {
        MsgStr = msgStr;
    }
}
