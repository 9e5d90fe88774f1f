/*
 * Holds a Gson reply that carries a list of Rutero rows under the key rutero, plus MsgId and
 * MsgStr. It has getters and setters only, with no checks on the reply.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import co.jaldenia.abako.abako.data.entities.pedidos.Rutero;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Respuesta del rutero del servicio anterior; Prcs de cada fila: B borrar, A actualizar, otro insertar.
 */
public class RuteroResponse {
    @SerializedName("rutero")
    private List<Rutero> rutero;
    /**
     * A primitive int, so it reads 0 when MsgId is missing; a missing rutero key leaves the list
     * null.
     */
    @SerializedName("MsgId")
    private int msgId;
    @SerializedName("MsgStr")
    private String msgStr;

    public List<Rutero> getRutero() {
        return rutero;
    }

    public void setRutero(List<Rutero> rutero) {
        this.rutero = rutero;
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
