/*
 * Builds inventory-entry lines, each an article id with an integer quantity, from the order's dll
 * list. It hands them, together with idEmp and obs, to the view model's setIngresoInventario.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.abako.data.model.request.DetalleIngresoInventario
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest

class SetMercaderistaLambda(private val pedidoRequest: PedidoRequest, private val viewModel: OrdersViewModel) {
    suspend operator fun invoke() {
        val detallesModel = ArrayList<DetalleIngresoInventario>()
        // Unlike the invoice paths, a null dll is tolerated and yields an empty list, and a null
        // obs becomes an empty string.
        if (pedidoRequest.dll != null) {
            for (detalle in pedidoRequest.dll!!) {
                detallesModel.add(DetalleIngresoInventario(detalle.idArt, detalle.cant.toInt()))
            }
        }
        viewModel.setIngresoInventario(pedidoRequest.idEmp, pedidoRequest.obs?:"", detallesModel)
    }
}
