/*
 * Declares the contract for inserting an order from a full request and returning the wrapped
 * server response.
 */
package co.jaldenia.abako.abako.data.repository.order

import co.jaldenia.abako.abako.data.network.request.OrderRequest
import co.jaldenia.abako.abako.data.network.response.OrderResponse
import co.jaldenia.abako.abako.data.repository.Response

interface OrderRepository {
    suspend fun setInsertOrder(
        orderRequest: OrderRequest
    ):Response<OrderResponse>
}
