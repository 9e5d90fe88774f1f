/*
 * Invoking this object from a coroutine runs reportsUseCase.getInformeID with the stored idInforme
 * and idConsulta and returns the InformeGridResponse unchanged.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse

class GetInformeIDResponse (private val viewModel: SincronizarViewModel, private val idInforme: Int, private val idConsulta: String) {
    suspend operator fun invoke(): InformeGridResponse {
        return viewModel.reportsUseCase.getInformeID(idInforme, idConsulta)
    }
}
