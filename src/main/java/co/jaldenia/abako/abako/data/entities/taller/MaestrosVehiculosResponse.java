/*
 * Wraps one JSON reply with five lists, one each of MarcasVehiculosSync, ColoresVehiculosSync,
 * GruposTrabajoSync, GruposTrabajoEmpleadosSync and AtributosSync, plus MsgId and MsgStr. Each
 * list is null on its own when its key is missing, so a reply that carries only Colores still
 * parses, with the other lists null.
 */
package co.jaldenia.abako.abako.data.entities.taller;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MaestrosVehiculosResponse {
    @SerializedName("MarcasVehiculos")
    private List<MarcasVehiculosSync> MarcasVehiculos;
    @SerializedName("Colores")
    private List<ColoresVehiculosSync> Colores;
    @SerializedName("GruposTrabajo")
    private List<GruposTrabajoSync> GruposTrabajo;
    /**
     * Its entries and those of GruposTrabajo both carry IdGp as a String, which is the only shared
     * value for linking the two lists.
     */
    @SerializedName("GruposTrabajoEmpleados")
    private List<GruposTrabajoEmpleadosSync> GruposTrabajoEmpleados;
    @SerializedName("Atributos")
    private List<AtributosSync> Atributos;
    /**
     * MsgId is a primitive int, so a missing key gives 0 instead of null.
     */
    @SerializedName("MsgId")
    private int MsgId;
    @SerializedName("MsgStr")
    private String MsgStr;

    public List<MarcasVehiculosSync> getMarcasVehiculos() {
        return MarcasVehiculos;
    }

    public void setMarcasVehiculos(List<MarcasVehiculosSync> marcasVehiculos) {
        MarcasVehiculos = marcasVehiculos;
    }

    public List<ColoresVehiculosSync> getColores() {
        return Colores;
    }

    public void setColores(List<ColoresVehiculosSync> colores) {
        Colores = colores;
    }

    public List<GruposTrabajoSync> getGruposTrabajo() {
        return GruposTrabajo;
    }

    public void setGruposTrabajo(List<GruposTrabajoSync> gruposTrabajo) {
        GruposTrabajo = gruposTrabajo;
    }

    public List<GruposTrabajoEmpleadosSync> getGruposTrabajoEmpleados() {
        return GruposTrabajoEmpleados;
    }

    public void setGruposTrabajoEmpleados(List<GruposTrabajoEmpleadosSync> gruposTrabajoEmpleados) {
        GruposTrabajoEmpleados = gruposTrabajoEmpleados;
    }

    public List<AtributosSync> getAtributos() {
        return Atributos;
    }

    public void setAtributos(List<AtributosSync> atributos) {
        Atributos = atributos;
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
