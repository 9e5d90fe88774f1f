/*
 * Receives several location catalogs from one JSON reply, plus a status id and its text. Gson
 * fills eight lists of sync entities, keyed Barrios, Prefijos, Canales, Segmentos, Zonas,
 * TipoTelefono, TipoDireccion and TipoMail. The getters hand back the stored list references, and
 * the setters replace them whole, with no copying or checks.
 */
package co.jaldenia.abako.abako.domain.model;

import co.jaldenia.abako.abako.data.entities.cartera.CanalSync;
import co.jaldenia.abako.abako.data.entities.cartera.ZonaSync;
import co.jaldenia.abako.abako.data.entities.pedidos.BarrioSync;
import co.jaldenia.abako.abako.data.entities.pedidos.PrefijoSync;
import co.jaldenia.abako.abako.data.entities.pedidos.SegmentoSync;
import co.jaldenia.abako.abako.data.entities.pedidos.TipoDireccionSync;
import co.jaldenia.abako.abako.data.entities.pedidos.TipoMailSync;
import co.jaldenia.abako.abako.data.entities.pedidos.TipoTelefonoSync;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalizacionResponse {


    /**
     * None of the lists has an initializer, so a key missing from the JSON leaves its getter
     * returning null; callers have to check before iterating.
     */
    @SerializedName("Barrios")
    private List<BarrioSync> barrios;
    @SerializedName("Prefijos")
    private List<PrefijoSync> prefijos;
    @SerializedName("Canales")
    private List<CanalSync> canales;
    @SerializedName("Segmentos")
    private List<SegmentoSync> segmentos;
    @SerializedName("Zonas")
    private List<ZonaSync> zonas;
    /**
     * These three fields start with a capital letter, so their setters can assign them without
     * this, since the lowercase parameter names differ in case.
     */
    @SerializedName("TipoTelefono")
    private List<TipoTelefonoSync> TipoTelefono;
    @SerializedName("TipoDireccion")
    private List<TipoDireccionSync> TipoDireccion;
    @SerializedName("TipoMail")
    private List<TipoMailSync> TipoMail;

    /**
     * A primitive int, so a reply without MsgId reads as 0, never null.
     */
    @SerializedName("MsgId")
    private int msgId;
    @SerializedName("MsgStr")
    private String msgStr;


    public List<BarrioSync> getBarrios() {
        return barrios;
    }

    public List<PrefijoSync> getPrefijos() {
        return prefijos;
    }

    public List<CanalSync> getCanales() {
        return canales;
    }

    public List<SegmentoSync> getSegmentos() {
        return segmentos;
    }

    public List<ZonaSync> getZonas() {
        return zonas;
    }

    public List<TipoTelefonoSync> getTipoTelefono() {
        return TipoTelefono;
    }

    public List<TipoDireccionSync> getTipoDireccion() {
        return TipoDireccion;
    }

    public List<TipoMailSync> getTipoMail() {
        return TipoMail;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getMsgStr() {
        return msgStr;
    }


    /**
     * Each setter stores the given reference as is, so later changes made to that list through the
     * caller's reference show through the matching getter.
     */
    public void setBarrios(List<BarrioSync> barrios) {
        this.barrios = barrios;
    }

    public void setPrefijos(List<PrefijoSync> prefijos) {
        this.prefijos = prefijos;
    }

    public void setCanales(List<CanalSync> canales) {
        this.canales = canales;
    }

    public void setSegmentos(List<SegmentoSync> segmentos) {
        this.segmentos = segmentos;
    }

    public void setZonas(List<ZonaSync> zonas) {
        this.zonas = zonas;
    }

    public void setTipoTelefono(List<TipoTelefonoSync> tipoTelefono) {
        TipoTelefono = tipoTelefono;
    }

    public void setTipoDireccion(List<TipoDireccionSync> tipoDireccion) {
        TipoDireccion = tipoDireccion;
    }

    public void setTipoMail(List<TipoMailSync> tipoMail) {
        TipoMail = tipoMail;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public void setMsgStr(String msgStr) {
        this.msgStr = msgStr;
    }
}
