/*
 * Suspending view-model extension that returns reportsUseCase's supervisor report grid response as
 * is.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse

suspend fun PedidosFragmentViewModel.fetchInformeSupervisor(): InformeGridResponse {
    return reportsUseCase.getInformeIDSupervisor()
}
