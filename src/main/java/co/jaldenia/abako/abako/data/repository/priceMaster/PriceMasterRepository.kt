/*
 * Declares one suspend call that fetches the price master for a request and returns a Response
 * wrapping success or failure.
 */
package co.jaldenia.abako.abako.data.repository.priceMaster

import co.jaldenia.abako.abako.data.network.request.PriceMasterRequest
import co.jaldenia.abako.abako.data.network.response.PriceMasterResponse
import co.jaldenia.abako.abako.data.repository.Response

interface PriceMasterRepository {

    suspend fun fetchPrices(masterRequest: PriceMasterRequest): Response<PriceMasterResponse>

}
