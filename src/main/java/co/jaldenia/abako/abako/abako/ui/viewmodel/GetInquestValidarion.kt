/*
 * Decides, through the listener, whether the caller can go on, using a per-company inquest lookup.
 * It calls onSuccess when there are no inquests, when none belongs to this company, or when the IO
 * lookup for today returns entries. It calls onError only when that lookup is empty. Both fetches
 * run on Dispatchers.IO, and the listener is called back in the caller's context.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.utils.DateTimeUtils
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PedidosFragmentViewModel.getInquestValidarion(listener: InquestState, tipo:String, idEmpresa:Int) {
    val encuestas = withContext(Dispatchers.IO) { fetchInquestValidacion(tipo) }
    if (encuestas.encuestas.isEmpty()) {
        listener.onSuccess()
        return
    }
    val today = DateTimeUtils.changeDateToFormatString(Date(), "yyyy-MM-dd")
    val empresas = encuestas.empresas.filter { it.idEmpresa.toInt() == idEmpresa }
    if (empresas.isEmpty()) {
        listener.onSuccess()
        return
    }
    // The lookup is keyed by company id and today's date in yyyy-MM-dd form.
    val asistencias = withContext(Dispatchers.IO) { fetchInquestPendienteValidacion(idEmpresa, today) }
    // An empty result is the only path to onError.
    if (asistencias.isNotEmpty()) listener.onSuccess() else listener.onError()
}
