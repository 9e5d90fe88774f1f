/*
 * Server reply that Gson reads: a status id and message under "MsgId" and "MsgStr", two numeric
 * values under "IdPed" and "PED", and optional lists of Mensajes and InventarioSync entries.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import co.jaldenia.abako.abako.data.entities.general.Mensajes;
import co.jaldenia.abako.abako.data.entities.pedidos.InventarioSync;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MsgResponse {
    @SerializedName("MsgId")
    private int msgId;

    @SerializedName("MsgStr")
    private String msgStr;

    /**
     * Both values are doubles, so a JSON value of 125 reads as 125.0; callers that need a whole
     * number must cast it.
     */
    @SerializedName("IdPed")
    private double idPed;

    @SerializedName("PED")
    private double PED;

    /**
     * Each list stays null when "Estado" or "Inventario" is absent from the JSON.
     */
    @SerializedName("Estado")
    private List<Mensajes> Estado;

    @SerializedName("Inventario")
    private List<InventarioSync> inventario;

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msg_id_) {
        msgId = msg_id_;
    }

    public String getMsgStr() {
        return msgStr;
    }

    public void setMsgStr(String msg_str_) {
        msgStr = msg_str_;
    }

    public double getIdPed() {
        return idPed;
    }

    public void setIdPed(double idPed) {
        this.idPed = idPed;
    }

    public double getPED() {
        return PED;
    }

    public void setPED(double PED) {
        this.PED = PED;
    }

    public List<Mensajes> getEstado() {
        return Estado;
    }

    public void setEstado(List<Mensajes> estado) {
        Estado = estado;
    }

    public List<InventarioSync> getInventario() {
        return inventario;
    }

    public void setInventario(List<InventarioSync> inventario) {
        this.inventario = inventario;
    }
}
