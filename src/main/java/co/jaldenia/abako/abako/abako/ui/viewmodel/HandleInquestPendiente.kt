/*
 * Fetches pending inquest rows for idEmpresa and fecha on the IO dispatcher and signals the
 * InquestState listener.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PedidosFragmentViewModel.handleInquestPendiente(
    listener: InquestState,
    idEmpresa: Int,
    fecha: String
) {
    val response = withContext(Dispatchers.IO) {
        fetchInquestPendiente(idEmpresa, fecha)
    }


    // Only emptiness counts: the rows are not passed on, and zero rows means onError.
    if (response.isNotEmpty()) {
        listener.onSuccess()
    } else {
        listener.onError()
    }
}
