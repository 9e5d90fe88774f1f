package co.jaldenia.abako.abako.data.entities.entregas;

import com.google.gson.annotations.SerializedName;

/**
 * Gson reply carrying the detail of one delivery sheet (invoices, clients, contacts, advisers,
 * articles...) with a message id and text.
 */
public class EntregaDetalleResponse {
    @SerializedName("MsgId")
    private int MsgId;
    @SerializedName("MsgStr")
    private String MsgStr;
    @SerializedName("Detalle")
    private EntregaDetalleSync entregaDetalle;

    public int getMsgId() {
        return MsgId;
    }

    public String getMsgStr() {
        return MsgStr;
    }

    public EntregaDetalleSync getEntregaDetalle() {
        return entregaDetalle;
    }
}
