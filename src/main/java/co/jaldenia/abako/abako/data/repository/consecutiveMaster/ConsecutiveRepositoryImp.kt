/*
 * Fetches consecutive master data from WorkShopAPIService using the request's date and person id.
 * The reply is wrapped in Response.Success, and any thrown error in Response.Error.
 */
package co.jaldenia.abako.abako.data.repository.consecutiveMaster

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.network.request.ConsecutiveMasterRequest
import co.jaldenia.abako.abako.data.network.response.ConsecutiveMasterResponse
import co.jaldenia.abako.abako.data.repository.Response
import javax.inject.Inject

class ConsecutiveRepositoryImp @Inject constructor (private val workShopAPIService: WorkShopAPIService):
    ConsecutiveRepository {
    override suspend fun fetchConsecutiveMaster(masterRequest: ConsecutiveMasterRequest): Response<ConsecutiveMasterResponse> {
            return try {
                val response = workShopAPIService.getConsecutive(
                    fecha = masterRequest.date,
                    idPerson = masterRequest.idPerson,
                    idMovimiento = "60"
                )
                Response.Success(response)
            } catch (e: Throwable) {
                Response.Error(e)
            }
    }
}
