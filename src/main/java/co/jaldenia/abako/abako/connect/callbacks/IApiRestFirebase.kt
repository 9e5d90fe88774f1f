/*
 * Declares three POST calls, each sending one request object as the body and suspending until the
 * parsed reply arrives.
 */
package co.jaldenia.abako.abako.connect.callbacks

import co.jaldenia.abako.abako.data.mvp.login.LoginNegocioData
import co.jaldenia.abako.abako.domain.model.ClienteCiudadResponse
import co.jaldenia.abako.abako.domain.model.SearchNegocio
import co.jaldenia.abako.abako.domain.model.UbicacionesResponse
import co.jaldenia.abako.abako.mvp.models.configApp.Negocio
import retrofit2.http.Body
import retrofit2.http.POST

interface IApiRestFirebase {
    @POST("get_config_cliente")
    suspend fun signNegocio(
        @Body loginNegocioData: LoginNegocioData
    ): Negocio


    /**
     * Sends the same `SearchNegocio` body as `searchNegocio`, but to a different endpoint and
     * parsed as a `ClienteCiudadResponse`.
     */
    @POST("clientesciudadventa")
    suspend fun getNegocios(
        @Body searchNegocio: SearchNegocio
    ): ClienteCiudadResponse


    @POST("searchUbicacion")
    suspend fun searchNegocio(
        @Body searchNegocio: SearchNegocio
    ): UbicacionesResponse

}
