/*
 * Declares one suspending call that sends a workshop order request and returns a Response holding
 * either the reply or the error.
 */
package co.jaldenia.abako.abako.data.repository.workShopOrder

import co.jaldenia.abako.abako.data.network.request.WorkShopOrderRequest
import co.jaldenia.abako.abako.data.network.response.WorkShopOrderResponse
import co.jaldenia.abako.abako.data.repository.Response

interface WorkShopOrderRepository {
    suspend fun setWorkShopOrder(request: WorkShopOrderRequest): Response<WorkShopOrderResponse>
}
