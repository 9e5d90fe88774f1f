/*
 * Receives a server reply for entrega master data, parsed by Gson. It carries a message id and
 * text, plus a list of TipoLiquidacion records and a list of OtrosCobrosSync records. The
 * SerializedName keys fix the JSON names, so renaming a Java field does not change the wire
 * format.
 */
package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EntregaMaestroResponse {
    @SerializedName("MsgId")
    private int MsgId;
    @SerializedName("MsgStr")
    private String MsgStr;
    @SerializedName("TipoLiquidacion")
    private List<TipoLiquidacion> tiposLiquidacion;
    @SerializedName("OtrosCobros")
    private List<OtrosCobrosSync> otrosCobros;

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

    public List<TipoLiquidacion> getTiposLiquidacion() {
        return tiposLiquidacion;
    }

    public void setTiposLiquidacion(List<TipoLiquidacion> tiposLiquidacion) {
        this.tiposLiquidacion = tiposLiquidacion;
    }

    public List<OtrosCobrosSync> getOtrosCobros() {
        return otrosCobros;
    }

    public void setOtrosCobros(List<OtrosCobrosSync> otrosCobros) {
        this.otrosCobros = otrosCobros;
    }
}
