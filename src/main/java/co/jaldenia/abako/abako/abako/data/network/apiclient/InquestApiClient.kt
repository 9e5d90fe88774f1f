/*
 * Declares Retrofit suspend calls for surveys, notifications and image uploads. Two POSTs send a
 * JSON body and one GET reads notifications, each at a full caller-supplied URL and each returning
 * the raw Response.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.request.ImagenesRequest
import co.jaldenia.abako.abako.abako.data.model.request.InquestRequest
import co.jaldenia.abako.abako.abako.data.model.respose.CargarImagenesModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InquestModelResponse
import co.jaldenia.abako.common.data.old.ListNotificacionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface InquestApiClient {
    @POST
    suspend fun inquest(
        @Url url: String,
        @Body inquestRequest: InquestRequest
    ): Response<InquestModelResponse>

    /**
     * Parses into ListNotificacionResponse from the common old-data package, not this module's
     * respose package.
     */
    @GET
    suspend fun getNotificaciones(
        @Url url: String
    ): Response<ListNotificacionResponse>

    @POST
    suspend fun cargarImagen(
        @Url url: String,
        @Body imagenesRequest: ImagenesRequest
    ): Response<CargarImagenesModelResponse>



}
