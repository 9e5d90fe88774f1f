/*
 * Fetches businesses by passing the request's search, person id and date to
 * WorkShopAPIService.getBusiness. Any Throwable raised by the call becomes a Response.Error
 * instead of reaching the caller.
 */
package co.jaldenia.abako.abako.data.repository.business

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.network.request.BusinessRequest
import co.jaldenia.abako.abako.data.network.response.BusinessResponse
import co.jaldenia.abako.abako.data.repository.Response
import javax.inject.Inject

class BusinessRepositoryImp @Inject constructor(private val workShopAPIService: WorkShopAPIService): BusinessRepository {
    override suspend fun fetchBusiness(businessRequest: BusinessRequest): Response<BusinessResponse> {
            return try {
                val getBusiness =
                    workShopAPIService.getBusiness(
                        busqueda = businessRequest.search,
                        idPerson = businessRequest.idPerson,
                        fecha = businessRequest.date
                    )
                // The API result is returned as is; no field of the reply is inspected, so an
                // empty or rejecting reply still counts as Success.
                Response.Success(getBusiness)
            } catch (e: Throwable) {
                Response.Error(e)
            }
    }
}
