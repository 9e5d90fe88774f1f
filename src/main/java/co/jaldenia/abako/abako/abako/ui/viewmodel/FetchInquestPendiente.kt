/*
 * Suspending extension returning inquestUseCase's pending InquestDllEntity list for one idEmpresa
 * and fecha, unchanged.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.abako.data.database.entity.InquestDllEntity

suspend fun PedidosFragmentViewModel.fetchInquestPendiente(idEmpresa: Int, fecha: String): List<InquestDllEntity> {

    return inquestUseCase.getInquestPendiente(idEmpresa, fecha)
}
