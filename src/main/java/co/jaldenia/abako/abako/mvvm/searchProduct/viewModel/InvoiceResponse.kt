/*
 * Sends an invoice request through coreInvoceSendManager and returns the CoreSendEstado it
 * reports, suspending until that call finishes.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

import co.jaldenia.abako.abako.abako.manager.CoreSendEstado
import co.jaldenia.abako.abako.mvp.models.request.PedidoRequest

internal suspend fun SearchProductVM.invoiceResponse(pedidoRequestRegistro: PedidoRequest): CoreSendEstado = coreInvoceSendManager.setInvoice(pedidoRequestRegistro)
