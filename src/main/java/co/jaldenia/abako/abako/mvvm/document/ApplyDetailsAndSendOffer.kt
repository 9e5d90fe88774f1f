/*
 * Suspend callback that stores the received virtual-offer details on the captured order request,
 * then passes that same request to the view model's sendOffer.
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.abako.abako.data.model.request.DetalleOfertasVirtuales
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest

internal class ApplyDetailsAndSendOffer(
    private val document: PedidoRequest,
    private val vm: DocumentVM
) : suspend (List<DetalleOfertasVirtuales>) -> Unit {
    override suspend fun invoke(p1: List<DetalleOfertasVirtuales>) {
        document.detalleOfertasVirtuales = p1
        vm.sendOffer(document)
    }

}
