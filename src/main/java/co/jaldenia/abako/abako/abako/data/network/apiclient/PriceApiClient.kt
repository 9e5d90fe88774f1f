/*
 * One POST that sends a PriceRequest body to the caller's url, for example one built from
 * Precios.GETPRECIOS, and returns a Response to check.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.request.PriceRequest
import co.jaldenia.abako.abako.abako.data.model.respose.PriceModelResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface PriceApiClient {
    @POST
    suspend fun getPrecios(@Url url: String, @Body priceRequest: PriceRequest): Response<PriceModelResponse>
}
