/*
 * Declares Retrofit suspend calls for business sign-in, campaigns, the menu, saved searches, token
 * registration, notification reads, context data, usage logging and on-site orders, as two GETs
 * and seven POSTs. Each takes its full address through @Url, so the caller joins a path onto its
 * base before calling. Each returns the raw Response, whose body() is null when the status is not
 * a success.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.CampanaModelResponse
import co.jaldenia.abako.abako.abako.data.model.MessageSitioResponse
import co.jaldenia.abako.abako.abako.data.model.PedidosEnSitioRequest
import co.jaldenia.abako.abako.abako.data.model.PermissionMenuModel
import co.jaldenia.abako.abako.abako.data.model.RecuperarBusquedaModel
import co.jaldenia.abako.abako.abako.data.model.RecuperarBusquedaRequest
import co.jaldenia.abako.abako.abako.data.model.request.BusinessRequest
import co.jaldenia.abako.abako.abako.data.model.request.CodiSetTokenRequest
import co.jaldenia.abako.abako.abako.data.model.request.DatosContexRequest
import co.jaldenia.abako.abako.abako.data.model.request.SeguimientoFuncionalidadesRequest
import co.jaldenia.abako.abako.abako.data.model.respose.BusinessModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.CodiSetTokenResponse
import co.jaldenia.abako.abako.abako.data.model.respose.DatosContexModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.SetNotificaiconLeidaResponse
import co.jaldenia.abako.abako.abako.data.model.respose.SetSeguimientoFuncionalidadResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface CodiApiClient {

    @POST
    suspend fun signBusiness(
        @Url url: String,
        @Body businessRequest: BusinessRequest
    ): Response<BusinessModelResponse>

    @GET
    suspend fun getSetCampana(
        @Url url: String
    ): Response<CampanaModelResponse>

    /**
     * The reply is a bare JSON array at top level, parsed straight into an ArrayList rather than a
     * wrapper object.
     */
    @GET
    suspend fun menu(
        @Url url: String
    ): Response<ArrayList<PermissionMenuModel>>

    /**
     * The request is sent as a JSON body, and the reply is likewise a top-level array of results.
     */
    @POST
    suspend fun recuperarBusqueda(
        @Url url: String,
        @Body recuperarBusquedaRequest: RecuperarBusquedaRequest
    ): Response<ArrayList<RecuperarBusquedaModel>>

    @POST
    suspend fun setToken(
        @Url url: String,
        @Body codiSetTokenRequest: CodiSetTokenRequest
    ): Response<CodiSetTokenResponse>

    /**
     * The Int is sent as the whole request body by the converter Retrofit was built with, not as a
     * query or path value.
     */
    @POST
    suspend fun setNotificacionMensajeLeida(
        @Url url: String,
        @Body codigo: Int
    ): Response<SetNotificaiconLeidaResponse>

    @POST
    suspend fun setDatosContexto(
        @Url url: String,
        @Body datosContexRequest: DatosContexRequest
    ): Response<DatosContexModelResponse>

    @POST
    suspend fun setSeguimientoFuncionalidades(
        @Url url: String,
        @Body codigo: SeguimientoFuncionalidadesRequest
    ): Response<SetSeguimientoFuncionalidadResponse>

    /**
     * The reply is parsed into MessageSitioResponse, whose shape differs from the other POSTs
     * here.
     */
    @POST
    suspend fun pedidosEnSitio(
        @Url url: String,
        @Body pedidosEnSitioRequest: PedidosEnSitioRequest
    ): Response<MessageSitioResponse>

}
