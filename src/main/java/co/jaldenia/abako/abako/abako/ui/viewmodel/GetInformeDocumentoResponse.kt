/*
 * Calls reportsUseCase.getInformeDocumento on the view model with the idInforme and idConsulta
 * fixed at construction and returns its InformesApiResponse; it must be invoked from a coroutine.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.data.entities.pedidos.InformesApiResponse

class GetInformeDocumentoResponse(private val viewModel: SincronizarViewModel, private val idInforme: Int, private val idConsulta: String) {
    suspend operator fun invoke(): InformesApiResponse {
        return viewModel.reportsUseCase.getInformeDocumento(idInforme, idConsulta)
    }
}
