/*
 * Saves edits to an existing order. It builds a PedidoEditRequest from the original request's
 * header fields plus the new observation, total and detail lists. That request goes to the local
 * database or to PedidoManager, depending on estado. On success, both paths refresh the optional
 * listener, reload data for the order id and set isModify to true. Failures become error through
 * validException. idDocument must be set before the call, because it becomes the edit id.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

import co.jaldenia.abako.abako.mvp.models.request.PedidoDetalleRequest
import co.jaldenia.abako.abako.mvp.models.request.PedidoEditRequest
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest
import co.jaldenia.abako.abako.mvvm.document.ReloadListener
import co.jaldenia.abako.abako.retrofit.manager.PedidoManager
import co.jaldenia.abako.abako.utils.validException

internal suspend fun SearchProductVM.modify(
    dlls: MutableList<PedidoDetalleRequest>,
    dllsCmb: MutableList<PedidoDetalleRequest>,
    pedidoRequest: PedidoRequest,
    listener: ReloadListener?,
    observacion: String,
    totalValue: Double,
) {
    val pedidoEditRequest = PedidoEditRequest()
    pedidoEditRequest.id = idDocument
    pedidoEditRequest.idPed = pedidoRequest.idExterno
    pedidoEditRequest.idEmp = pedidoRequest.idEmp
    pedidoEditRequest.obs = observacion
    pedidoEditRequest.agn = pedidoRequest.agn
    pedidoEditRequest.usr = pedidoRequest.usr
    pedidoEditRequest.fnt = pedidoRequest.fnt
    pedidoEditRequest.vrTotal = totalValue
    pedidoEditRequest.dll = dlls
    pedidoEditRequest.dllCmb = dllsCmb
    // Documents not yet sent are edited in the local database
    if (pedidoRequest.estado != 1) {
        try {
            if (!documentDTO.updateDocument(pedidoEditRequest)) {
                throw Exception("Error al editar el pedido")
            }
            listener?.refresh()
            refreshData(pedidoRequest.id)
            isModify.value = true
        } catch (e: Exception) {
            error.value = validException(e.message)
        } finally {
            // Ends the writable database's transaction on success and failure alike. idDocument is
            // cleared here even when the edit failed, unlike in the remote path.
            documentDTO.db.writableDatabase.endTransaction()
            idDocument = 0
        }
        return
    }
    // Estado 1 orders are edited remotely through PedidoManager; if that fails, idDocument keeps
    // its value.
    try {
        if (!PedidoManager().updatePedidoRequest(pedidoEditRequest)) {
            throw Exception("Error al editar el pedido")
        }
        listener?.refresh()
        refreshData(pedidoRequest.id)
        isModify.value = true
        idDocument = 0
    } catch (e: Exception) {
        error.value = validException(e.message)
    }
}
