/*
 * Turns a PedidoRequest into an InvoiceF000Request, sends it through the view model's orders use
 * case and posts the response to invoiceF000ResponseModel. Lines from dll become OrderDetailsModel
 * entries and lines from dllCmb become ChangeModel entries. Both lists go into the request next to
 * the header fields, with idDocument, idEmp and cnt converted to Double. Before it is posted, the
 * response has its factura set to the request's idDocument.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.abako.data.model.ChangeModel
import co.jaldenia.abako.abako.abako.data.model.OrderDetailsModel
import co.jaldenia.abako.abako.abako.data.model.request.InvoiceF000Request
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest

class SetInvoiceF000Lambda(private val pedidoRequest: PedidoRequest, private val viewModel: OrdersViewModel){
    suspend operator fun invoke(){
        val detallesModel = ArrayList<OrderDetailsModel>()
        val cambiosModel = ArrayList<ChangeModel>()
        // dll must not be null, because the !! throws before any request is built.
        for (detalle in pedidoRequest.dll!!) {
            val detalleModel = OrderDetailsModel()
            detalleModel.idArt = detalle.idArt.toDouble()
            detalleModel.cant = detalle.cant
            detalleModel.UM = detalle.um
            detalleModel.desc = detalle.desc
            detalleModel.vr = detalle.vr

            detallesModel.add(detalleModel)
        }

        try {
            // If dllCmb is null, the !! throws inside the try and lands in the catch, so the
            // request goes out with an empty change list.
            for (detalle in pedidoRequest.dllCmb!!) {
                val cambio = ChangeModel()
                cambio.idArt = detalle.idArt
                cambio.cant = detalle.cant.toInt()
                cambio.UM = detalle.um
                cambio.idMtv = detalle.idMotivo

                cambiosModel.add(cambio)
            }
        } catch (e: Throwable) {
            // Changes are optional; any failure leaves the collected ones as they are
        }

        // obs and rfv are also asserted non-null, so a null in either throws here after both lists
        // are built. The last argument is always an empty list.
        val invoiceF000Request = InvoiceF000Request(
            pedidoRequest.idDocument.toDouble(),
            pedidoRequest.idEmp.toDouble(),
            pedidoRequest.tp,
            pedidoRequest.pfj,
            pedidoRequest.otDcto,
            pedidoRequest.obs!!,
            pedidoRequest.cnt.toDouble(),
            pedidoRequest.usr,
            pedidoRequest.fnt,
            pedidoRequest.dir,
            pedidoRequest.fcent,
            pedidoRequest.fc,
            pedidoRequest.agn,
            pedidoRequest.lon,
            pedidoRequest.lat,
            pedidoRequest.rfv!!,
            detallesModel, cambiosModel, emptyList()
        )

        // No dispatcher switch happens here, so the use case runs in the caller's coroutine
        // context.
        val invoiceRes = viewModel.ordersUseCase.setInvoiceF000(invoiceF000Request)
        invoiceRes.factura = pedidoRequest.idDocument

        viewModel.invoiceF000ResponseModel.postValue(invoiceRes)
    }
}
