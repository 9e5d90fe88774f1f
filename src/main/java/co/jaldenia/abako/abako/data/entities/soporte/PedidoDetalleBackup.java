/*
 * Gson data holder for one line of a backed-up order, with all fields kept as Strings. It sits in
 * the itempedido list of PedidoBackupResponse.
 */
package co.jaldenia.abako.abako.data.entities.soporte;

import com.google.gson.annotations.SerializedName;

public class PedidoDetalleBackup {

    @SerializedName("id")
    private String id;
    @SerializedName("idPedido")
    private String idPedido;
    @SerializedName("IdArt")
    private String IdArt;
    @SerializedName("cant")
    private String cant;
    @SerializedName("UM")
    private String UM;
    @SerializedName("idListaPrecio")
    private String idListaPrecio;
    @SerializedName("dsct")
    private String dsct;
    @SerializedName("tipo")
    private String tipo;

    /**
     * No-argument constructor for Gson instantiation; every field starts null.
     */
    public PedidoDetalleBackup() {

    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(String idPedido) {
        this.idPedido = idPedido;
    }

    public String getIdArt() {
        return IdArt;
    }

    public void setIdArt(String idArt) {
        IdArt = idArt;
    }

    public String getCant() {
        return cant;
    }

    public void setCant(String cant) {
        this.cant = cant;
    }

    public String getUM() {
        return UM;
    }

    public void setUM(String UM) {
        this.UM = UM;
    }

    public String getIdListaPrecio() {
        return idListaPrecio;
    }

    public void setIdListaPrecio(String idListaPrecio) {
        this.idListaPrecio = idListaPrecio;
    }

    public String getDsct() {
        return dsct;
    }

    public void setDsct(String dsct) {
        this.dsct = dsct;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }
}
