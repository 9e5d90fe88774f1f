/*
 * Builds a suspending block that reads the stored PedidoRequest documents for the current idEmp
 * matching condition from documentDTO; the result may be null.
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import kotlinx.coroutines.CoroutineScope

internal fun DocumentVM.presupuestoDocumentsBlock(
    condition: String
): suspend CoroutineScope.() -> List<PedidoRequest>? = {
    documentDTO.getDocuments(idEmp, condition)
}
