package co.jaldenia.abako.abako.mvp.models.response

import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalle
import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped document bundle of order headers, PedidoDetalle lines, novedades and visitas;
 * novedades use data.entities.pedidos.NovedadResponse, not this package's class, and every list is
 * nullable, so callers must handle absent sections.
 */
data class DocumentResponse(
        @SerializedName("EncabezadoPedido")
        val pedidosRequest: List<PedidoResponse>?,
        @SerializedName("DetallePedido")
        val itemsRequest: List<PedidoDetalle>?,
        @SerializedName("Novedades")
        val novedadesRequest: List<co.jaldenia.abako.abako.data.entities.pedidos.NovedadResponse>?,
        @SerializedName("Visitas")
        val visitasRequest: List<co.jaldenia.abako.abako.data.entities.pedidos.VisitasResponse>?
)
