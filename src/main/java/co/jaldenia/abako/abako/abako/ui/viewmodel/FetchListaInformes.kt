/*
 * Fetches the report list from reporUseCase and returns it unchanged.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.data.entities.general.ListaInformesResponse

suspend fun OrdersViewModel.fetchListaInformes(): ListaInformesResponse {
    return reporUseCase.getListaInformes()
}
