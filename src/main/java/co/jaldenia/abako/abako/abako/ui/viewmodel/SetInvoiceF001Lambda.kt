/*
 * Builds an InvoiceF001Request from a PedidoRequest, sends it through the orders use case and
 * posts the response unchanged to invoiceF001ResponseModel. Detail lines from dll become
 * DetailsInvoiceModel entries, and change lines from dllCmb become ChangeModel entries. It differs
 * from the F000 path in several ways: it casts quantities with toInt, fills fixed values in some
 * positions, adds the virtual-offer details and leaves the response's factura untouched.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.abako.data.model.ChangeModel
import co.jaldenia.abako.abako.abako.data.model.DetailsInvoiceModel
import co.jaldenia.abako.abako.abako.data.model.request.InvoiceF001Request
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest

class SetInvoiceF001Lambda(private val pedidoRequest: PedidoRequest, private val viewModel: OrdersViewModel) {
    suspend operator fun invoke() {
        val cambiosModel = ArrayList<ChangeModel>()
        val detallesModel = ArrayList<DetailsInvoiceModel>()
        // dll is asserted non-null, so a null list throws before anything is sent.
        for (detalle in pedidoRequest.dll!!) {
            val detalleModel = DetailsInvoiceModel()
            detalleModel.idArticulo = detalle.idArt.toDouble()
            // The quantity is converted with toInt, whereas the F000 path copies cant as it is.
            detalleModel.cantidad = detalle.cant.toInt()
            detalleModel.siglaUnidadMetrica = detalle.um
            detalleModel.descuento = detalle.desc
            detalleModel.precio = detalle.vr
            detallesModel.add(detalleModel)
        }

        try {
            // If dllCmb is null, the error is swallowed by the catch below and the change list
            // stays empty.
            for (detalleCambio in pedidoRequest.dllCmb!!) {
                val cambio = ChangeModel()
                cambio.idArt = detalleCambio.idArt
                cambio.cant = detalleCambio.cant.toInt()
                cambio.UM = detalleCambio.um
                cambio.idMtv = detalleCambio.idMotivo
                cambiosModel.add(cambio)
            }
        } catch (e: Throwable) {
            // Changes are optional; any failure leaves the collected ones as they are
        }
        // The second and third arguments are always "1" and 0.0, usr is passed twice as a Double,
        // and a literal true is sent. obs and rfv are asserted non-null.
        val invoiceF001Request = InvoiceF001Request(
            pedidoRequest.idEmp.toDouble(),
            "1",
            0.0,
            pedidoRequest.otDcto,
            pedidoRequest.obs!!,
            pedidoRequest.cnt.toDouble(),
            pedidoRequest.usr.toDouble(),
            pedidoRequest.usr.toDouble(),
            pedidoRequest.fnt,
            pedidoRequest.dir.toDouble(),
            pedidoRequest.fcent,
            pedidoRequest.fc,
            pedidoRequest.agn,
            pedidoRequest.lon,
            pedidoRequest.lat,
            pedidoRequest.rfv!!,
            true,
            detallesModel,
            pedidoRequest.detalleOfertasVirtuales,
            cambiosModel
        )

        // Like the F000 path, this call runs in the caller's context with no switch to the IO
        // dispatcher.
        val invoiceRes = viewModel.ordersUseCase.setInvoiceF001(invoiceF001Request)

        viewModel.invoiceF001ResponseModel.postValue(invoiceRes)
    }
}
