/*
 * Fetches the price master through WorkShopAPIService and wraps the outcome in a Response, passing
 * the request's date, person id, agency and isAll flag as separate arguments.
 */
package co.jaldenia.abako.abako.data.repository.priceMaster

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.network.request.PriceMasterRequest
import co.jaldenia.abako.abako.data.network.response.PriceMasterResponse
import co.jaldenia.abako.abako.data.repository.Response

import javax.inject.Inject

class PriceMasterRepositoryImp @Inject constructor(private val workShopAPIService: WorkShopAPIService): PriceMasterRepository {

    override suspend fun fetchPrices(masterRequest: PriceMasterRequest): Response<PriceMasterResponse> {
        return try {
            val dataFetched = workShopAPIService.getPriceMaster(
                masterRequest.date,
                masterRequest.idPerson,
                masterRequest.agency,
                masterRequest.isAll
            )
            Response.Success(dataFetched)
        } catch (e: Throwable) {
            // Any throwable from the service call becomes a Response.Error, so callers branch on
            // the result rather than catch exceptions.
            Response.Error(e)
        }
    }

}
