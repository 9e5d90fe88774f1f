/*
 * Order line as held in the DetallePedido list of DocumentosResponse, read by Gson from the keys
 * Idpd, IdArt, Cant, Descu and UM. The numeric fields are doubles, so ids arrive as values like
 * 7.0.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

public class PedidoDetalleResponse {
    @SerializedName("Idpd")
    private double Idpd;

    @SerializedName("IdArt")
    private double IdArt;

    @SerializedName("Cant")
    private double Cant;

    /**
     * Stored as sent, with no range check. Its key differs from the Desc and Dct keys that
     * PedidoDetalle uses.
     */
    @SerializedName("Descu")
    private double Descu;

    @SerializedName("UM")
    private String UM;

    public double getIdpd() {
        return Idpd;
    }

    public void setIdpd(double idpd) {
        Idpd = idpd;
    }

    public double getIdArt() {
        return IdArt;
    }

    public void setIdArt(double idArt) {
        IdArt = idArt;
    }

    public double getCant() {
        return Cant;
    }

    public void setCant(double cant) {
        Cant = cant;
    }

    public String getUM() {
        return UM;
    }

    public void setUM(String UM) {
        this.UM = UM;
    }

    public double getDescu() {
        return Descu;
    }

    public void setDescu(double descu) {
        Descu = descu;
    }
}
