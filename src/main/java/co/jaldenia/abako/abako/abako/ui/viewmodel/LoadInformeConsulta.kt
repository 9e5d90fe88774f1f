/*
 * Loads a report filtered by a query id on the IO dispatcher, then calls InformeSupervisor's
 * onSuccess or onError.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.activities.general.InformeSupervisor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrdersViewModel.loadInformeConsulta(informeSupervisor: InformeSupervisor, idInforme: Int, idConsulta: String) {
    val response = withContext(Dispatchers.IO) { fetchInformeConsulta(idInforme, idConsulta) }
    // Callbacks run after withContext returns, so on the caller's dispatcher rather than IO.
    if (response.apiStatus.code == 200) {
        informeSupervisor.onSuccess(response)
    } else {
        informeSupervisor.onError(response.apiStatus.error)
    }
}
