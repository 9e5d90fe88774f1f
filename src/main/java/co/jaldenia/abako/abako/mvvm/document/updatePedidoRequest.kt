/*
 * Asks PedidoManager to update an order. A false result or any Exception becomes a message on
 * error, passed through validException.
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.mvp.models.request.PedidoEditRequest
import co.jaldenia.abako.abako.retrofit.manager.PedidoManager
import co.jaldenia.abako.abako.utils.validException

internal suspend fun DocumentVM.updatePedidoRequest(pedidoRequest: PedidoEditRequest) {
    try {
        val pedidoManager = PedidoManager()
        val isRequestPedidoResponse = pedidoManager.updatePedidoRequest(pedidoRequest)
        if (!isRequestPedidoResponse) {
            // The catch just below receives this exception, so its message is what reaches
            // validException.
            throw Exception("Error al actualizar el pedido")
        }
    } catch (e: Exception) {
        error.value = validException(e.message)
    }
}
