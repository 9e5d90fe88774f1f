/*
 * Container that Gson fills from one JSON object holding four arrays: order headers, order lines,
 * novedades and visits. Each is exposed as a List through a getter and setter that pass the list
 * by reference. An array missing from the JSON leaves its list null, not empty.
 */
package co.jaldenia.abako.abako.data.entities.pedidos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DocumentosResponse {
    @SerializedName("EncabezadoPedido")
    private List<PedidoResponse> EncabezadoPedido;

    @SerializedName("DetallePedido")
    private List<PedidoDetalleResponse> DetallePedido;

    @SerializedName("Novedades")
    private List<NovedadResponse> Novedades;

    /**
     * The JSON key is "VisitasResponse" while the field and accessors say Visitas. The key, not
     * the field name, must match the incoming data.
     */
    @SerializedName("VisitasResponse")
    private List<VisitasResponse> Visitas;

    public List<PedidoResponse> getEncabezadoPedido() {
        return EncabezadoPedido;
    }

    public void setEncabezadoPedido(List<PedidoResponse> encabezadoPedido) {
        EncabezadoPedido = encabezadoPedido;
    }

    public List<PedidoDetalleResponse> getDetallePedido() {
        return DetallePedido;
    }

    public void setDetallePedido(List<PedidoDetalleResponse> detallePedido) {
        DetallePedido = detallePedido;
    }

    public List<NovedadResponse> getNovedades() {
        return Novedades;
    }

    public void setNovedades(List<NovedadResponse> novedades) {
        Novedades = novedades;
    }

    public List<VisitasResponse> getVisitas() {
        return Visitas;
    }

    public void setVisitas(List<VisitasResponse> visitas) {
        Visitas = visitas;
    }
}
