package co.jaldenia.abako.abako.data.entities.pedidos;

import co.jaldenia.abako.abako.data.entities.facturacion.PedidoFacturaSync;

/**
 * Encabezado de pedido del dia; idPedido es el numero que le dio el servidor.
 */
public class PedidoSync extends PedidoFacturaSync {
    private int idPedido;

    public int getIdPedido() {
        return idPedido;
    }

    public void setIdPedido(int idPedido) {
        this.idPedido = idPedido;
    }
}
