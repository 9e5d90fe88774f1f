/*
 * Suspending view-model extension that passes tipo to inquestUseCase.inquest and returns its
 * response unchanged.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.abako.data.model.respose.InquestModelResponse

suspend fun PedidosFragmentViewModel.fetchInquest(tipo: String): InquestModelResponse {

    return inquestUseCase.inquest(tipo)
}
