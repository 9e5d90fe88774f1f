/*
 * Suspend action that raises the loading flag with postValue, then sends the given request through
 * the view model's suspending send.
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest

internal class SendPedidoAction(private val vm: DocumentVM) : suspend (PedidoRequest) -> Unit {
    override suspend fun invoke(p1: PedidoRequest) {
        vm.isLoading.postValue(true)
        vm.sendDocumentSusped(p1)
    }
}
