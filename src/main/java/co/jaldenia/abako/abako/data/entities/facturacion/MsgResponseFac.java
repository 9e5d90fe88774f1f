/*
 * Gson target for a server reply. It carries a numeric result code and its text, an id read from
 * the "IdVta" key, a list of Mensajes status entries and a list of InventarioSync rows. Every
 * member is a plain accessor over these fields.
 */
package co.jaldenia.abako.abako.data.entities.facturacion;

import co.jaldenia.abako.abako.data.entities.general.Mensajes;
import co.jaldenia.abako.abako.data.entities.pedidos.InventarioSync;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MsgResponseFac {

    @SerializedName("MsgId")
    private int msg_id;
    @SerializedName("MsgStr")
    private String msg_str;
    /**
     * Read from "IdVta" but exposed as getIdFac, and typed double, so callers that hold int ids
     * must cast.
     */
    @SerializedName("IdVta")
    private double IdFac;
    @SerializedName("Estado")
    private List<Mensajes> Estado;
    @SerializedName("Inventario")
    private List<InventarioSync> inventario;

    /**
     * No-arg constructor lets Gson create the instance before it fills the fields.
     */
    public MsgResponseFac() {}

    public int getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(int msg_id) {
        this.msg_id = msg_id;
    }

    public String getMsg_str() {
        return msg_str;
    }

    public void setMsg_str(String msg_str) {
        this.msg_str = msg_str;
    }

    public double getIdFac() {
        return IdFac;
    }

    public void setIdFac(double idFac) {
        IdFac = idFac;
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
