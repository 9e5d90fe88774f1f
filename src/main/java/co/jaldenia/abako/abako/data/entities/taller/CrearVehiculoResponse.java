/*
 * Wraps one JSON reply: a Double id under IdVehiculo, a list of Mensajes under Estado, and MsgId
 * with MsgStr. Gson fills fields by key, so the order of the getters has no effect.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import co.jaldenia.abako.abako.data.entities.general.Mensajes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CrearVehiculoResponse {
    /**
     * IdVehiculo is null when the key is missing; when it is present, longValue() turns 42.0 into
     * 42 for use as a whole-number id.
     */
    @SerializedName("IdVehiculo")
    private Double IdVehiculo;
    @SerializedName("Estado")
    private List<Mensajes> Estado;
    @SerializedName("MsgId")
    private Integer MsgId;
    @SerializedName("MsgStr")
    private String MsgStr;

    public List<Mensajes> getEstado() {
        return Estado;
    }

    public void setEstado(List<Mensajes> estado) {
        Estado = estado;
    }

    public Double getIdVehiculo() {
        return IdVehiculo;
    }

    public void setIdVehiculo(Double idVehiculo) {
        IdVehiculo = idVehiculo;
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
