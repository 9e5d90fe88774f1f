/*
 * Loads the inquest for tipo on the IO dispatcher and publishes the response through
 * inquestResponseModel.postValue, whatever its status.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PedidosFragmentViewModel.handleInquest(tipo: String) {
    val response = withContext(Dispatchers.IO) {
        fetchInquest(tipo)
    }

    inquestResponseModel.postValue(response)
}
