/*
 * Maps a PedidoRequest onto a RemisionRequest, sends it through the orders use case and posts the
 * result to remisionResponseModel. Detail lines are built as in the F000 invoice path, but no
 * change lines are collected from dllCmb.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.abako.data.model.OrderDetailsModel
import co.jaldenia.abako.abako.abako.data.model.request.RemisionRequest
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest

class SetRemisionLambda(private val pedidoRequest: PedidoRequest, private val viewModel: OrdersViewModel) {
    suspend operator fun invoke() {
        val detallesModel = ArrayList<OrderDetailsModel>()
        // dll, obs and rfv are all asserted non-null, so a null in any of them throws before
        // setRemision is called.
        for (detalle in pedidoRequest.dll!!) {
            val detalleModel = OrderDetailsModel()
            detalleModel.idArt = detalle.idArt.toDouble()
            detalleModel.cant = detalle.cant
            detalleModel.UM = detalle.um
            detalleModel.desc = detalle.desc
            detalleModel.vr = detalle.vr

            detallesModel.add(detalleModel)
        }

        // idEmp and cnt are converted to Double, and the remaining header fields are passed
        // through as they are.
        val remisionRequest = RemisionRequest(
            pedidoRequest.idEmp.toDouble(),
            pedidoRequest.cnt.toDouble(),
            pedidoRequest.dir,
            pedidoRequest.obs!!,
            pedidoRequest.fc,
            pedidoRequest.usr,
            pedidoRequest.agn,
            pedidoRequest.lon,
            pedidoRequest.lat,
            pedidoRequest.rfv!!,
            detallesModel
        )

        val remisionRes = viewModel.ordersUseCase.setRemision(remisionRequest)

        viewModel.remisionResponseModel.postValue(remisionRes)
    }
}
