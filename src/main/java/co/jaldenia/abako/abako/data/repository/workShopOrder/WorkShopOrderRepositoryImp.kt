/*
 * Implements the workshop order repository by passing each request to the injected API service and
 * wrapping the outcome in a Response.
 */
package co.jaldenia.abako.abako.data.repository.workShopOrder

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.network.request.WorkShopOrderRequest
import co.jaldenia.abako.abako.data.network.response.WorkShopOrderResponse
import co.jaldenia.abako.abako.data.repository.Response

import javax.inject.Inject

class WorkShopOrderRepositoryImp @Inject constructor(private val workShopAPIService: WorkShopAPIService) : WorkShopOrderRepository {
    override suspend fun setWorkShopOrder(request: WorkShopOrderRequest): Response<WorkShopOrderResponse> {
        // Any Throwable thrown by the service call is caught and returned as Response.Error, so
        // callers inspect the result instead of catching exceptions.
        return try {
            Response.Success(workShopAPIService.setWorkShopOrder(request))
        } catch (t: Throwable) {
            Response.Error(t)
        }
    }
}
