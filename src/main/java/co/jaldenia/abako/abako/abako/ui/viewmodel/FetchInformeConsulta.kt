/*
 * Fetches a report narrowed by a query id, returning reporUseCase's grid response unchanged.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse

suspend fun OrdersViewModel.fetchInformeConsulta(idInforme: Int, idConsulta: String): InformeGridResponse {
    return reporUseCase.getInformeID(idInforme, idConsulta)
}
