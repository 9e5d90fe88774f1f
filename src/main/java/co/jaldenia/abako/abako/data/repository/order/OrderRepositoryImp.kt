/*
 * Sends a new order to the workshop API and returns Response.Success unless the returned order
 * number is zero and states come back with it.
 */
package co.jaldenia.abako.abako.data.repository.order

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.network.request.OrderRequest
import co.jaldenia.abako.abako.data.network.response.OrderResponse
import co.jaldenia.abako.abako.data.repository.Response
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject

class OrderRepositoryImp@Inject constructor(private val workShopAPIService: WorkShopAPIService):OrderRepository {

    override suspend fun setInsertOrder(orderRequest: OrderRequest): Response<OrderResponse> {
        return try {
            val response = workShopAPIService.setOrder(orderRequest)
            // A zero ped with states counts as a rejection; each msgStr is followed by a newline,
            // so states "X" and "Y" give "X\nY\n". A zero ped with no states still passes through
            // as success.
            if(response.ped==0 && !response.states.isNullOrEmpty()){
                var message = ""
                response.states.forEach {
                    message+="${it.msgStr}\n"
                }
                throw DitoException(message)
            }
        return Response.Success(response)
        }catch (e:Throwable){
            Response.Error(e)
        }

    }
}
