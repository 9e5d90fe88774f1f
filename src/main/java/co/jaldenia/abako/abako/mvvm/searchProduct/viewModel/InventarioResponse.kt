/*
 * Refreshes listenerEnvio after an inventory reply with status 200 and message id 1, or when
 * reading the reply throws; any other reply refreshes nothing.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

import co.jaldenia.abako.abako.abako.data.model.request.IngresoInventarioRespuesta

internal fun SearchProductVM.inventarioResponse(respuesta: IngresoInventarioRespuesta) {
  runCatching {
    if ((respuesta.apiStatus.code == 200 && respuesta.mensaje.msgId == 1)) { listenerEnvio.refresh() }
  }.onFailure { listenerEnvio.refresh() }
}
