/*
 * Fetches the supervisor report on the IO dispatcher, then routes it to the InformeSupervisor
 * callback: onSuccess with the whole response for API code 200, onError with its error otherwise.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.activities.general.InformeSupervisor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PedidosFragmentViewModel.handleInformeSupervisor(
    informeSupervisor: InformeSupervisor,
) {
    val response = withContext(Dispatchers.IO) {
        fetchInformeSupervisor()
    }

    if (response.apiStatus.code == 200) {
        informeSupervisor.onSuccess(response)
    } else {
        informeSupervisor.onError(response.apiStatus.error)
    }
}
