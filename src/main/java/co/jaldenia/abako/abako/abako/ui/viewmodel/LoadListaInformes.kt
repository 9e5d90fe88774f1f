/*
 * Loads the report list on the IO dispatcher and routes it to InformeLista's onSuccess, or its
 * error text to onError.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.activities.general.InformeLista
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrdersViewModel.loadListaInformes(informeLista: InformeLista) {
    val response = withContext(Dispatchers.IO) { fetchListaInformes() }

    // Status 200 is the only success code.
    if (response.apiStatus.code == 200) {
        informeLista.onSuccess(response)
    } else {
        informeLista.onError(response.apiStatus.error)
    }
}
