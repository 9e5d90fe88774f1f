package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

import co.jaldenia.abako.abako.abako.data.model.request.OrdersRequest
import co.jaldenia.abako.abako.abako.manager.CoreSendEstado

/**
 * The CoreSendEstado from coreSendManager is returned unchanged.
 */
internal suspend fun SearchProductVM.orderDocumentResponse(pedidoRequest: OrdersRequest): CoreSendEstado = coreSendManager.setOrderDocument(pedidoRequest)
