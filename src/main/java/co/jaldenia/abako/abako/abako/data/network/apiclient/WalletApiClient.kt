/*
 * One GET for getCartera, addressed entirely by the url argument and returned as a Response to
 * check.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.respose.WalletModelResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface WalletApiClient {
    @GET
    suspend fun getCartera(@Url url: String): Response<WalletModelResponse>
}
