/*
 * Same lookup as fetchInquestPendiente: forwards idEmpresa and fechaEnvio to
 * inquestUseCase.getInquestPendiente and returns its list.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.abako.data.database.entity.InquestDllEntity

suspend fun PedidosFragmentViewModel.fetchInquestPendienteValidacion(
    idEmpresa: Int,
    fechaEnvio: String
): List<InquestDllEntity> {

    return inquestUseCase.getInquestPendiente(idEmpresa, fechaEnvio)
}
