/*
 * Holds one record of a JSON payload mapped by Gson, where each field is tied to the JSON key
 * named in its @SerializedName. Plain getters and setters expose the fields without checks.
 * Numeric values use the Double wrapper, so a key missing from the JSON leaves the field null
 * rather than 0.
 */
package co.jaldenia.abako.abako.data.entities.bodega;

import com.google.gson.annotations.SerializedName;

public class ArticulosProveedorSyncOrdenPendiente {

    /**
     * The JSON key comes from the annotation, not the field name, so renaming the field or its
     * accessors leaves the JSON mapping unchanged.
     */
    @SerializedName("IdProveedor")
    private Double IdProdeevor;

    @SerializedName("cantidad")
    private Double cantidad;

    @SerializedName("IdOrden")
    private Double IdOrden;

    @SerializedName("Art")
    private String Art;

    @SerializedName("Cod")
    private String Cod;

    /**
     * JSON numbers land here as Double, so an id of 12 reads back as 12.0 and callers needing an
     * int must convert it.
     */
    @SerializedName("IdArt")
    private Double IdArt;

    @SerializedName("IdArtProv")
    private Double IdArtProv;

    @SerializedName("EAN")
    private String EAN;

    @SerializedName("act")
    private String act;

    public Double getCantidad() {
        return cantidad;
    }

    public void setCantidad(Double cantidad) {
        this.cantidad = cantidad;
    }

    public Double getIdProdeevor() {
        return IdProdeevor;
    }

    public void setIdProdeevor(Double idProdeevor) {
        IdProdeevor = idProdeevor;
    }

    public Double getIdOrden() {
        return IdOrden;
    }

    public void setIdOrden(Double idOrden) {
        IdOrden = idOrden;
    }

    public String getArt() {
        return Art;
    }

    public void setArt(String art) {
        Art = art;
    }

    public Double getIdArt() {
        return IdArt;
    }

    public void setIdArt(Double idArt) {
        IdArt = idArt;
    }

    public Double getIdArtProv() {
        return IdArtProv;
    }

    public void setIdArtProv(Double idArtProv) {
        IdArtProv = idArtProv;
    }

    public String getCod() {
        return Cod;
    }

    public void setCod(String cod) {
        Cod = cod;
    }

    public String getEAN() {
        return EAN;
    }

    public void setEAN(String EAN) {
        this.EAN = EAN;
    }

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }
}
