/*
 * A GET that reads the rutero from a url the caller builds, and a POST that sends an
 * OrdenRuteroRequest. Both return Response, whose status the caller must check before using the
 * body.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.respose.RuteroModelResponse
import co.jaldenia.abako.abako.mvp.models.request.OrdenRuteroRequest
import co.jaldenia.abako.abako.retrofit.response.OrdenRuteroResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface RuteroApiClient {
    @GET
    suspend fun getRutero(@Url url: String): Response<RuteroModelResponse>

    @POST
    suspend fun setOrdenRutero(@Url url: String, @Body ordenRuteroRequest: OrdenRuteroRequest): Response<OrdenRuteroResponse>
}
