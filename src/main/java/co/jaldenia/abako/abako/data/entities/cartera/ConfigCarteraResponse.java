/*
 * Response body Gson builds from one JSON object holding the payment-form list, the subtype list
 * and the bank list, plus a status id and message under "MsgId" and "MsgStr".
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ConfigCarteraResponse {

    /**
     * Each list is null rather than empty when its key is missing from the JSON, so callers need a
     * null check before iterating.
     */
    @SerializedName("TiposFormaPago")
    private List<FormaPagoRecibo> formaPagoRecibos;

    @SerializedName("SubTiposCartera")
    private List<SubTpRecibos> subTpReciboses;

    @SerializedName("Bancos")
    private List<Banco> banco;

    /**
     * Primitive int, so a missing "MsgId" reads as 0.
     */
    @SerializedName("MsgId")
    private int msgId;

    @SerializedName("MsgStr")
    private String msg_str;

    public List<FormaPagoRecibo> getFormaPagoRecibos() {
        return formaPagoRecibos;
    }

    public void setFormaPagoRecibos(List<FormaPagoRecibo> formaPagoRecibos_) {
        this.formaPagoRecibos = formaPagoRecibos_;
    }

    public List<SubTpRecibos> getSubTpReciboses() {
        return subTpReciboses;
    }

    public void setSubTpReciboses(List<SubTpRecibos> subTpReciboses_) {
        this.subTpReciboses = subTpReciboses_;
    }

    public List<Banco> getBanco() {
        return banco;
    }

    public void setBanco(List<Banco> banco) {
        this.banco = banco;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgiId) {
        this.msgId = msgiId;
    }

    public String getMsg_str() {
        return msg_str;
    }

    public void setMsg_str(String msg_str) {
        this.msg_str = msg_str;
    }
}
