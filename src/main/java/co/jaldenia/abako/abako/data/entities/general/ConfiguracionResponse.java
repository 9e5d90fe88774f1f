/*
 * Wraps a configuration list with a message id and text; each is bound to a JSON key and exposed
 * through a getter and setter.
 */
package co.jaldenia.abako.abako.data.entities.general;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Respuesta de configuraciones del servicio anterior.
 */
public class ConfiguracionResponse {
    /**
     * This key is lowercase while MsgId and MsgStr are capitalised; a reply without it leaves the
     * list null, not empty.
     */
    @SerializedName("configuraciones")
    private List<Configuracion> configuraciones;
    @SerializedName("MsgId")
    private int msgId;
    @SerializedName("MsgStr")
    private String msgStr;

    public List<Configuracion> getConfiguraciones() {
        return configuraciones;
    }

    public void setConfiguraciones(List<Configuracion> configuraciones) {
        this.configuraciones = configuraciones;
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
