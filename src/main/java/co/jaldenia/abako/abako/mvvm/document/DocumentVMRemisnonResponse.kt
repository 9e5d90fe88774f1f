/*
 * Builds the suspending handler for a remision reply. A non-200 status or an empty estado just
 * reloads. A first estado msgId other than 1, or a false result when PedidoManager forwards
 * pedidoRequestEnvio, is raised as an error. All paths finish with load().
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.abako.data.model.respose.RemisionModelResponse
import co.jaldenia.abako.abako.retrofit.manager.PedidoManager
import kotlinx.coroutines.CoroutineScope

internal fun DocumentVM.remisionResponseBlock(
    remisionModelResponse: RemisionModelResponse
): suspend CoroutineScope.() -> Unit = {
    runCatching {
        if (remisionModelResponse.apiStatus.code != 200) {
            load()
            return@runCatching
        }
        if (remisionModelResponse.estado.isNullOrEmpty()) {
            load()
            return@runCatching
        }
        if (remisionModelResponse.estado!![0].msgId != 1) {
            throw Exception("Error al enviar documento")
        }
        val sent = PedidoManager().remisonApiRequest(pedidoRequestEnvio, remisionModelResponse)
        if (!sent) {
            throw Exception("Error al enviar documento")
        }
        load()
    }.onFailure {
        // Errors post nothing here; they only reload.
        load()
    }
}
