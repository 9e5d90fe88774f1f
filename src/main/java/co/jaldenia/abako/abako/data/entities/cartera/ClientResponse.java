/*
 * Holds a Gson reply that carries the client list together with its lookup lists: canales, zonas,
 * atributos_especiales, listaPrecios and a DefaultMasters block, plus a message id and text. Each
 * list field stays null when its key is missing from the JSON, not empty. The master block is read
 * from the camelCase key defaultMasters, while CarteraResponse uses default_masters.
 */
package co.jaldenia.abako.abako.data.entities.cartera;

import co.jaldenia.abako.abako.mvp.models.entities.AtributoEspecialesSync;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Respuesta de clientes del servicio anterior: clientes, sus maestros y el mensaje (MsgId -1 es error).
 */
public class ClientResponse {
    @SerializedName("clientes")
    private List<Cliente> clientes;
    @SerializedName("canales")
    private List<CanalSync> canales;
    @SerializedName("zonas")
    private List<ZonaSync> zonas;
    /**
     * These AtributoEspecialesSync rows are separate from the Frecuencia list named
     * atributosEspeciales inside DefaultMasters; the two come from different keys.
     */
    @SerializedName("atributos_especiales")
    private List<AtributoEspecialesSync> atributos_especiales;
    @SerializedName("defaultMasters")
    private DefaultMasters defaultMasters;
    @SerializedName("listaPrecios")
    private List<ListaPrecio> listaPrecios;
    /**
     * Filled from MsgId despite its field name; as a primitive int, it reads 0 when the key is
     * missing.
     */
    @SerializedName("MsgId")
    private int msgiId;
    @SerializedName("MsgStr")
    private String msg_str;

    public List<Cliente> getClientes() {
        return clientes;
    }

    public void setClientes(List<Cliente> clientes) {
        this.clientes = clientes;
    }

    public List<CanalSync> getCanales() {
        return canales;
    }

    public void setCanales(List<CanalSync> canales) {
        this.canales = canales;
    }

    public List<ZonaSync> getZonas() {
        return zonas;
    }

    public void setZonas(List<ZonaSync> zonas) {
        this.zonas = zonas;
    }

    public List<AtributoEspecialesSync> getAtributos_especiales() {
        return atributos_especiales;
    }

    public void setAtributos_especiales(List<AtributoEspecialesSync> atributos_especiales) {
        this.atributos_especiales = atributos_especiales;
    }

    public DefaultMasters getDefaultMasters() {
        return defaultMasters;
    }

    public void setDefaultMasters(DefaultMasters defaultMasters) {
        this.defaultMasters = defaultMasters;
    }

    public List<ListaPrecio> getListaPrecios() {
        return listaPrecios;
    }

    public void setListaPrecios(List<ListaPrecio> listaPrecios) {
        this.listaPrecios = listaPrecios;
    }

    public int getMsgiId() {
        return msgiId;
    }

    public void setMsgiId(int msgiId) {
        this.msgiId = msgiId;
    }

    public String getMsg_str() {
        return msg_str;
    }

    public void setMsg_str(String msg_str) {
        this.msg_str = msg_str;
    }
}
