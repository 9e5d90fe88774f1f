/*
 * Top-level Gson shape for a backup payload: one JSON object holding a list of order headers, a
 * list of order lines and a backup type. When a key is absent, the matching field stays null
 * rather than becoming an empty list.
 */
package co.jaldenia.abako.abako.data.entities.soporte;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PedidoBackupResponse {

    @SerializedName("pedido")
    private List<PedidoBackup> pedido;
    @SerializedName("itempedido")
    private List<PedidoDetalleBackup> itempedido;
    /**
     * Decoded from the "tipoBackup" object into the TipoBackup type.
     */
    @SerializedName("tipoBackup")
    private TipoBackup tipoBackup;

    public List<PedidoBackup> getPedido() {
        return pedido;
    }

    public void setPedido(List<PedidoBackup> pedido) {
        this.pedido = pedido;
    }

    public List<PedidoDetalleBackup> getItempedido() {
        return itempedido;
    }

    public void setItempedido(List<PedidoDetalleBackup> itempedido) {
        this.itempedido = itempedido;
    }

    public TipoBackup getTipoBackup() {
        return tipoBackup;
    }

    public void setTipoBackup(TipoBackup tipoBackup) {
        this.tipoBackup = tipoBackup;
    }
}
