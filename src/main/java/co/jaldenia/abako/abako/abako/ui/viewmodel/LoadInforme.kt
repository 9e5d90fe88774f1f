/*
 * Loads one report on the IO dispatcher and passes the result to InformeSupervisor's success or
 * error callback.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.activities.general.InformeSupervisor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrdersViewModel.loadInforme(informeSupervisor: InformeSupervisor, idInforme: Int) {
    val response = withContext(Dispatchers.IO) { fetchInforme(idInforme) }

    // Any code other than 200 goes to onError.
    if (response.apiStatus.code == 200) {
        informeSupervisor.onSuccess(response)
    } else {
        informeSupervisor.onError(response.apiStatus.error)
    }
}
