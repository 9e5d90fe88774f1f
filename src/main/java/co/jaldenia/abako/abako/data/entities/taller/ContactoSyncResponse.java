/*
 * Wraps one JSON reply: a list of ContactosSync under Contacto, a list of Mensajes under Estado,
 * and a numeric MsgId with text MsgStr.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import co.jaldenia.abako.abako.data.entities.general.Mensajes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactoSyncResponse {
    /**
     * When the Contacto key is missing or JSON null the list is null rather than empty, so
     * iterating it needs a null check.
     */
    @SerializedName("Contacto")
    private List<ContactosSync> Contacto;
    @SerializedName("Estado")
    public List<Mensajes> Estado;
    /**
     * MsgId is a boxed Integer, so it is null when the key is missing; unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("MsgId")
    private Integer MsgId;
    @SerializedName("MsgStr")
    public String MsgStr;

    public List<ContactosSync> getContacto() {
        return Contacto;
    }

    public void setContacto(List<ContactosSync> contacto) {
        Contacto = contacto;
    }

    public List<Mensajes> getEstado() {
        return Estado;
    }

    public void setEstado(List<Mensajes> estado) {
        Estado = estado;
    }

    public Integer getMsgId() {
        return MsgId;
    }

    public void setMsgId(Integer msgId) {
        MsgId = msgId;
    }

    public String getMsgStr() {
        return MsgStr;
    }

    public void setMsgStr(String msgStr) {
        MsgStr = msgStr;
    }
}
