/*
 * Handles a remission reply. Only an accepted reply causes pedidoRequestEnvio and the reply to be
 * passed to PedidoManager.remisonApiRequest.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

import co.jaldenia.abako.abako.abako.data.model.respose.RemisionModelResponse
import co.jaldenia.abako.abako.retrofit.manager.PedidoManager

// The sending listener is refreshed whether or not the remission is accepted.
internal suspend fun SearchProductVM.remisnonResponse(response: RemisionModelResponse) {
  runCatching {
    // A reply counts as accepted only with status 200 and a non-empty estado list whose first
    // msgId is 1. A null estado list also skips sending.
    response.estado?.let { estados ->
      if (!(response.apiStatus.code == 200 && estados.isNotEmpty() && estados[0].msgId == 1)) {
        return@runCatching
      }
    } ?: return@runCatching

    if (!PedidoManager().remisonApiRequest(pedidoRequestEnvio, response)) {
      throw Exception("Error al enviar documento")
    }
  }.onSuccess { listenerEnvio.refresh() }
      .onFailure { listenerEnvio.refresh() }
}
