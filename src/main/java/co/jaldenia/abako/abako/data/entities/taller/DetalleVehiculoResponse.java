/*
 * Wraps one JSON reply with four lists of vehicle-related records, a list of Mensajes under
 * Estado, and MsgId with MsgStr. Each list is null on its own when its key is missing or JSON
 * null.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import co.jaldenia.abako.abako.data.entities.general.Mensajes;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DetalleVehiculoResponse {
    @SerializedName("Vehiculo")
    private List<VehiculoSync> Vehiculo;
    @SerializedName("AtributosVehiculos")
    private List<VehiculoAtributosSync> AtributosVehiculos;
    @SerializedName("Empresa")
    private List<VehiculoEmpresaSync> Empresa;
    /**
     * Inside this class, the name VehiculoContactosSync in an expression means this field, and in
     * a type position it means the class. Java prefers the variable where both fit, so a static
     * member of the class would need its qualified name here.
     */
    @SerializedName("VehiculoContactosSync")
    private List<VehiculoContactosSync> VehiculoContactosSync;
    @SerializedName("Estado")
    private List<Mensajes> Estado;
    /**
     * MsgId is a primitive int here, so a missing key gives 0 rather than the null that the
     * Integer MsgId of ContactoSyncResponse gives.
     */
    @SerializedName("MsgId")
    private int MsgId;
    @SerializedName("MsgStr")
    private String MsgStr;

    public List<VehiculoSync> getVehiculo() {
        return Vehiculo;
    }

    public void setVehiculo(List<VehiculoSync> vehiculo) {
        Vehiculo = vehiculo;
    }

    public List<VehiculoAtributosSync> getAtributosVehiculos() {
        return AtributosVehiculos;
    }

    public void setAtributosVehiculos(List<VehiculoAtributosSync> atributosVehiculos) {
        AtributosVehiculos = atributosVehiculos;
    }

    public List<VehiculoEmpresaSync> getEmpresa() {
        return Empresa;
    }

    public void setEmpresa(List<VehiculoEmpresaSync> empresa) {
        Empresa = empresa;
    }

    public List<VehiculoContactosSync> getVehiculoContactosSync() {
        return VehiculoContactosSync;
    }

    public void setVehiculoContactosSync(List<VehiculoContactosSync> vehiculoContactosSync) {
        VehiculoContactosSync = vehiculoContactosSync;
    }

    public List<Mensajes> getEstado() {
        return Estado;
    }

    public void setEstado(List<Mensajes> estado) {
        Estado = estado;
    }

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
}
