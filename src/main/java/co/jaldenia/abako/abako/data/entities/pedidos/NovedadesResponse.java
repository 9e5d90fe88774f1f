/*
 * Wraps a list of reasons with a message id and text, all mapped from JSON keys and open to
 * getters and setters.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Respuesta de novedades (motivos) del servicio anterior.
 */
public class NovedadesResponse {
    /**
     * A lowercase key. Each element is a NovedadSync whose transient position is not read, and a
     * missing key leaves the list null.
     */
    @SerializedName("novedades")
    private List<NovedadSync> novedades;
    @SerializedName("MsgId")
    private int msgId;
    @SerializedName("MsgStr")
    private String msgStr;

    public List<NovedadSync> getNovedades() {
        return novedades;
    }

    public void setNovedades(List<NovedadSync> novedades) {
        this.novedades = novedades;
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
