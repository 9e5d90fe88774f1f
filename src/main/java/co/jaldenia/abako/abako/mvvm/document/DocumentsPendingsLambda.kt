/*
 * Suspend callback returning the view model's documents with estado 0, sorted by id, or null when
 * the document list holds no value yet.
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest

import kotlinx.coroutines.CoroutineScope

internal class DocumentsPendingsLambda(private val vm: DocumentVM) : suspend (CoroutineScope) -> List<PedidoRequest>? {
    override suspend fun invoke(p1: CoroutineScope): List<PedidoRequest>? {

        // Pending-only mode keeps only checked documents; otherwise every tipoDoc except 4 is
        // kept.
        if (vm.isOnlyPending) return vm.documents.value?.filter {
            it.estado == 0 && it.isChecked
        }?.sortedBy{it.id}
        else {
            return vm.documents.value?.filter {it.estado == 0 && it.tipoDoc != 4
            }?.sortedBy{it.id}

        }
    }

}
