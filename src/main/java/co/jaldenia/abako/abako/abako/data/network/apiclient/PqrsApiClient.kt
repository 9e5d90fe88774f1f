/*
 * Two POST calls share the GetDetalleSolicitudReques body but parse different responses. Two GET
 * calls take everything from the url, and every method returns a Response for the caller to check.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.request.GetDetalleSolicitudReques
import co.jaldenia.abako.abako.abako.data.model.respose.GetDetalleSolicitudResponse
import co.jaldenia.abako.abako.abako.data.model.respose.GetHistorialResponse
import co.jaldenia.abako.abako.abako.data.model.respose.GetMaestrosResponse
import co.jaldenia.abako.abako.abako.data.model.respose.PrqDetalleResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface PqrsApiClient {
    @POST
    suspend fun getDetalleSolicitud(@Url url: String, @Body getDetalleSolicitudReques: GetDetalleSolicitudReques): Response<GetDetalleSolicitudResponse>

    @GET
    suspend fun getHistorial(@Url url: String): Response<List<GetHistorialResponse>>

    /**
     * Sends the same request type as getDetalleSolicitud but reads a PrqDetalleResponse, so the
     * url chosen decides which shape the server must return.
     */
    @POST
    suspend fun getDetallePqr(@Url url: String, @Body getDetalleSolicitudReques: GetDetalleSolicitudReques): Response<PrqDetalleResponse>

    @GET
    suspend fun getMaestros(@Url url: String): Response<GetMaestrosResponse>
}
