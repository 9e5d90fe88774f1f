/*
 * Forwards order, remision, invoice, change, authorisation and collection requests to an injected
 * OrdersApiRepository and returns each repository response unchanged. No method adds validation, a
 * dispatcher switch or error handling here. Each one must therefore be called from a coroutine,
 * and any exception the repository throws reaches the caller.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.abako.data.model.PedirAutorizacionRequest
import co.jaldenia.abako.abako.abako.data.model.request.ChangeF000Request
import co.jaldenia.abako.abako.abako.data.model.request.ChangeF000Response
import co.jaldenia.abako.abako.abako.data.model.request.InvoiceF000Request
import co.jaldenia.abako.abako.abako.data.model.request.InvoiceF001Request
import co.jaldenia.abako.abako.abako.data.model.request.OrdersRequest
import co.jaldenia.abako.abako.abako.data.model.request.RemisionRequest
import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceF000ModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.OrdersModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.RemisionModelResponse
import co.jaldenia.abako.abako.abako.data.repository.OrdersApiRepository
import co.jaldenia.abako.abako.mvp.models.request.ReciboCarteraRequest
import co.jaldenia.abako.abako.retrofit.response.RecaudoCarteraResponse

import javax.inject.Inject

/**
 * The repository is the only state, and the injection framework supplies it through the annotated
 * constructor.
 */
class OrdersUseCase @Inject constructor(private val repository: OrdersApiRepository) {

    suspend fun setOrder(ordersRequest: OrdersRequest): OrdersModelResponse{
        return repository.setOrder(ordersRequest)
    }

    suspend fun setRemision(ordersRequest: RemisionRequest): RemisionModelResponse {
        return repository.setRemision(ordersRequest)
    }

    suspend fun setInvoiceF001(ordersRequest: InvoiceF001Request): InvoiceModelResponse {
        return repository.setInvoiceF001(ordersRequest)
    }

    suspend fun setInvoiceF000(ordersRequest: InvoiceF000Request): InvoiceF000ModelResponse {
        return repository.setInvoiceF000(ordersRequest)
    }

    suspend fun setChangeF000(ordersRequest: ChangeF000Request): ChangeF000Response {
        return repository.setChangeF000(ordersRequest)
    }

    /**
     * Returns the same response type as setChangeF000, so callers read both results with one
     * model.
     */
    suspend fun pedirAutorizacion(ordersRequest: PedirAutorizacionRequest): ChangeF000Response {
        return repository.pedirAutorizacion(ordersRequest)
    }

    /**
     * Unlike the other methods, its request and response types come from the mvp and retrofit
     * packages rather than data.model.
     */
    suspend fun setRecaudoCartera(ordersRequest: ReciboCarteraRequest): RecaudoCarteraResponse {
        return repository.setRecaudoCartera(ordersRequest)
    }
}
