/*
 * Wraps one JSON reply: a list of EmpresaSync under Empresa, a list of Mensajes under Estado, and
 * MsgId with MsgStr. Gson matches by key, so declaring MsgId first has no effect on parsing.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import co.jaldenia.abako.abako.data.entities.general.Mensajes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpresaSyncResponse {
    /**
     * MsgId is a boxed Integer, null when the key is missing, so it needs a null check before
     * unboxing.
     */
    @SerializedName("MsgId")
    private Integer MsgId;
    @SerializedName("MsgStr")
    public String MsgStr;
    @SerializedName("Empresa")
    private List<EmpresaSync> Empresa;
    @SerializedName("Estado")
    public List<Mensajes> Estado;

    public List<EmpresaSync> getEmpresa() {
        return Empresa;
    }

    public void setEmpresa(List<EmpresaSync> empresa) {
        Empresa = empresa;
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
