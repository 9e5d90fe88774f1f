/*
 * Business as Gson reads it from JSON using the @SerializedName keys, and as DBHelper stores and
 * rebuilds it. upsertNegocio writes the three scalar fields to Negocio and each list to NegocioIp
 * or NegocioAgencia. selectNegocios builds one object per stored business and reloads both lists
 * from those tables.
 */
package co.jaldenia.abako.abako.data.mvp.login;

import co.jaldenia.abako.abako.data.entities.cartera.ListIp;
import co.jaldenia.abako.abako.data.entities.general.ListAgencia;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Negocio (empresa) con sus agencias y las direcciones de sus servicios, tal como lo guarda la tabla Negocio.
 */
public class LoginResponse {
    @SerializedName("CodigoNegocio")
    private String codigoNegocio;
    @SerializedName("Negocio")
    private String negocio;
    @SerializedName("UrlImg")
    private String urlImg;
    /**
     * For upsertNegocio, null and empty differ. Null leaves the stored agencies untouched, while
     * an empty list deletes them all and inserts none.
     */
    @SerializedName("ListAgencia")
    private List<ListAgencia> listAgencia;
    /**
     * The same null-versus-empty rule applies to the stored addresses in NegocioIp.
     */
    @SerializedName("ListIp")
    private List<ListIp> listIp;

    public String getCodigoNegocio() {
        return codigoNegocio;
    }

    public void setCodigoNegocio(String codigoNegocio) {
        this.codigoNegocio = codigoNegocio;
    }

    public String getNegocio() {
        return negocio;
    }

    public void setNegocio(String negocio) {
        this.negocio = negocio;
    }

    public String getUrlImg() {
        return urlImg;
    }

    public void setUrlImg(String urlImg) {
        this.urlImg = urlImg;
    }

    public List<ListAgencia> getListAgencia() {
        return listAgencia;
    }

    public void setListAgencia(List<ListAgencia> listAgencia) {
        this.listAgencia = listAgencia;
    }

    public List<ListIp> getListIp() {
        return listIp;
    }

    public void setListIp(List<ListIp> listIp) {
        this.listIp = listIp;
    }
}
