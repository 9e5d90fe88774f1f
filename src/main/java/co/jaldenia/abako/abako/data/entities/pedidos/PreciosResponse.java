/*
 * Wraps one Gson-parsed response made of four lists (ListaPrecios, DetallePrecios, Borrado and
 * UnidadMetrica), plus MsgId and MsgStr. All of them are exposed through plain getters and
 * setters. None of the lists has an initializer, so each is null when its key is absent from the
 * JSON.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import co.jaldenia.abako.abako.data.entities.cartera.ListaPrecio;
import co.jaldenia.abako.abako.data.entities.general.UnidadMetricaSync;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreciosResponse {

    @SerializedName("ListaPrecios")
    private List<ListaPrecio> ListaPrecios;

    /**
     * DetallePrecios holds PreciosSync items, whose own annotations decide how each item's keys
     * map to fields.
     */
    @SerializedName("DetallePrecios")
    private List<PreciosSync> DetallePrecios;

    @SerializedName("Borrado")
    private List<BorradoSync> Borrado;

    @SerializedName("UnidadMetrica")
    private List<UnidadMetricaSync> UnidadMetrica;

    /**
     * MsgId is an int that stays 0 when the key is missing, so a sent 0 cannot be told apart from
     * an absent value.
     */
    @SerializedName("MsgId")
    private int MsgId;

    @SerializedName("MsgStr")
    private String MsgStr;

    public List<ListaPrecio> getListaPrecios() {
        return ListaPrecios;
    }

    public void setListaPrecios(List<ListaPrecio> listaPrecios) {
        this.ListaPrecios = listaPrecios;
    }

    public List<PreciosSync> getDetallePrecios() {
        return DetallePrecios;
    }

    public void setDetallePrecios(List<PreciosSync> detallePrecios) {
        this.DetallePrecios = detallePrecios;
    }

    public List<BorradoSync> getBorrado() {
        return Borrado;
    }

    public void setBorrado(List<BorradoSync> borrado) {
        Borrado = borrado;
    }

    public List<UnidadMetricaSync> getUnidadMetrica() {
        return UnidadMetrica;
    }

    public void setUnidadMetrica(List<UnidadMetricaSync> unidadMetrica) {
        UnidadMetrica = unidadMetrica;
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
