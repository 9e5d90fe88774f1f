/*
 * Wraps the stock rows of an inventory query with a message id and text, each with a getter and
 * setter.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * GetInventario answer: the stock rows plus the service message (msgId -1 is an error).
 */
public class InventarioResponse {
    @SerializedName("inventarios")
    private List<InventarioSync> inventarios;

    /**
     * The keys are lowercase msgId and msgStr, unlike the capitalised MsgId of other replies; a
     * missing key leaves msgId at 0, not -1.
     */
    @SerializedName("msgId")
    private int msgId;

    @SerializedName("msgStr")
    private String msgStr;

    public List<InventarioSync> getInventarios() {
        return inventarios;
    }

    public void setInventarios(List<InventarioSync> inventarios) {
        this.inventarios = inventarios;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public String getMsgStr() {
        return msgStr;
    }

    public void setMsgStr(String msgStr) {
        this.msgStr = msgStr;
    }
}
