/*
 * Two GET reads and one POST write, each addressed by the url argument. Each returns a Response,
 * so callers check the status before reading the body.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.CambiosModel
import co.jaldenia.abako.abako.abako.data.model.respose.NoveltyModelResponse
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadRuteroResponse
import co.jaldenia.abako.abako.data.mvp.novedad.NovedadRequest
import java.util.ArrayList
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface NoveltyApiClient {
    @GET
    suspend fun getNovedades(@Url url: String): Response<NoveltyModelResponse>

    /**
     * Declared as java.util.ArrayList rather than List, so callers get a mutable list.
     */
    @GET
    suspend fun getMotivos(@Url url: String): Response<ArrayList<CambiosModel>>

    @POST
    suspend fun setNovedadRutero(@Url url: String, @Body novedadRequest: NovedadRequest): Response<NovedadRuteroResponse>
}
