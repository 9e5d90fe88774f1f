/*
 * Gson target for a catalog reply. It holds lists of mail, phone and address types, barrios,
 * prefixes, canales, segments and zonas, plus a numeric message id and a message text. Canales and
 * zonas use CanalSync and ZonaSync from the cartera package; the other lists use types from this
 * package. Each getter and setter passes its list by reference, and a list whose key is absent
 * stays null rather than empty.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import co.jaldenia.abako.abako.data.entities.cartera.CanalSync;
import co.jaldenia.abako.abako.data.entities.cartera.ZonaSync;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LocalizacionResponse {
    /**
     * The first three lists use capitalized field names and the rest lower case. Only the
     * SerializedName strings decide which JSON key fills each field.
     */
    @SerializedName("TipoMail")
    private List<TipoMailSync> TipoMail;

    @SerializedName("TipoTelefono")
    private List<TipoTelefonoSync> TipoTelefono;

    @SerializedName("TipoDireccion")
    private List<TipoDireccionSync> TipoDireccion;

    @SerializedName("Barrios")
    private List<BarrioSync> barrios;

    /**
     * MsgId is an int, so it reads 0 when the key is missing, while MsgStr leaves msg_str null in
     * the same case.
     */
    @SerializedName("MsgId")
    private int msg_id;

    @SerializedName("MsgStr")
    private String msg_str;

    @SerializedName("Prefijos")
    private List<PrefijoSync> prefijos;

    /**
     * These lists resolve to types imported from the cartera package, so a change to CanalSync or
     * ZonaSync changes how this reply is parsed.
     */
    @SerializedName("Canales")
    private List<CanalSync> canales;

    @SerializedName("Segmentos")
    private List<SegmentoSync> segmentos;

    @SerializedName("Zonas")
    private List<ZonaSync> zonas;

    public List<TipoMailSync> getTipoMail() {
        return TipoMail;
    }

    public void setTipoMail(List<TipoMailSync> tipoMail) {
        TipoMail = tipoMail;
    }

    public List<TipoTelefonoSync> getTipoTelefono() {
        return TipoTelefono;
    }

    public void setTipoTelefono(List<TipoTelefonoSync> tipoTelefono) {
        TipoTelefono = tipoTelefono;
    }

    public List<TipoDireccionSync> getTipoDireccion() {
        return TipoDireccion;
    }

    public void setTipoDireccion(List<TipoDireccionSync> tipoDireccion) {
        TipoDireccion = tipoDireccion;
    }

    public List<BarrioSync> getBarrios() {
        return barrios;
    }

    public void setBarrios(List<BarrioSync> barrios) {
        this.barrios = barrios;
    }

    public List<PrefijoSync> getPrefijos() {
        return prefijos;
    }

    public void setPrefijos(List<PrefijoSync> prefijos) {
        this.prefijos = prefijos;
    }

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

    public List<CanalSync> getCanales() {
        return canales;
    }

    public void setCanales(List<CanalSync> canales) {
        this.canales = canales;
    }

    public List<SegmentoSync> getSegmentos() {
        return segmentos;
    }

    public void setSegmentos(List<SegmentoSync> segmentos) {
        this.segmentos = segmentos;
    }

    public List<ZonaSync> getZonas() {
        return zonas;
    }

    public void setZonas(List<ZonaSync> zonas) {
        this.zonas = zonas;
    }
}
