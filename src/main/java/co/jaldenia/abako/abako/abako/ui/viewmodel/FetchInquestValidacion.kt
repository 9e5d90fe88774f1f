/*
 * Identical to fetchInquest: hands tipo to inquestUseCase.inquest and returns the
 * InquestModelResponse unchanged.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.abako.data.model.respose.InquestModelResponse

suspend fun PedidosFragmentViewModel.fetchInquestValidacion(tipo: String): InquestModelResponse {

    return inquestUseCase.inquest(tipo)
}
