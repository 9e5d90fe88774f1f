/*
 * Fetches one report by id through reporUseCase, returning its grid response unchanged.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse

suspend fun OrdersViewModel.fetchInforme(idInforme: Int): InformeGridResponse {
    return reporUseCase.getInformeID(idInforme)
}
