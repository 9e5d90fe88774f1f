/*
 * Declares Retrofit calls that mostly return `Call` objects instead of suspending. The caller must
 * execute or enqueue each one, and a `Call` runs only once, so a retry needs `clone()`. Eight
 * `Post` overloads share one name; Kotlin picks among them by argument types, while each one's
 * annotation fixes the path.
 */
package co.jaldenia.abako.abako.connectionRest.Interface

import co.jaldenia.abako.abako.data.entities.SincronizarRetrofit
import co.jaldenia.abako.abako.data.entities.general.DeleteResponse
import co.jaldenia.abako.abako.data.entities.general.JsonCompress
import co.jaldenia.abako.abako.data.entities.pedidos.PedidoRequest
import co.jaldenia.abako.abako.data.mvp.Gps.GpsRequest
import co.jaldenia.abako.abako.data.mvp.novedad.NovedadRequest
import co.jaldenia.abako.abako.mvp.models.configApp.Usuario
import co.jaldenia.abako.abako.mvp.models.request.CRUDPersonaExistenteRequest
import co.jaldenia.abako.abako.mvp.models.request.OrdenRuteroRequest
import co.jaldenia.abako.abako.mvvm.crearClienteFragment.data.SentClient
import co.jaldenia.abako.abako.retrofit.request.UsuarioRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface IRestGeneric {

    /**
     * This is the only suspend method here; it posts to `LoginUsuario` and returns the `Usuario`
     * directly.
     */
    @POST("LoginUsuario")
    suspend fun loginUser(
        @Body usuarioRequest: UsuarioRequest
    ): Usuario
    
    @POST("{entidad}")
    fun Post(@Path("entidad") entidad: String, @Body sincronizarRetrofit: SincronizarRetrofit): Call<JsonCompress>

    @POST("SetRecorridoGPS")
    fun Post(@Body gpsRequest: GpsRequest): Call<JsonCompress>

    @POST("SetOrdenRutero")
    fun Post(@Body ruteroRequest: OrdenRuteroRequest): Call<JsonCompress>

    @POST("{entidad}")
    fun Post(@Path("entidad") entidad: String, @Body sentClient: SentClient): Call<JsonCompress>

    @POST("SetNovedadRutero")
    fun Post(@Body novedadRequest: NovedadRequest): Call<JsonCompress>

    @POST("{entidad}")
    fun Post(@Path("entidad") entidad: String, @Body pedidoRequest: PedidoRequest): Call<JsonCompress>

    @POST("SetCRUDPersonaExistente")
    fun Post(@Body request: CRUDPersonaExistenteRequest): Call<JsonCompress>

    /**
     * Sent as a POST to whatever `entidad` names, with the reply parsed as a `DeleteResponse`
     * rather than a `JsonCompress`.
     */
    @POST("{entidad}")
    fun Delete(
        @Path("entidad") entidad: String, @Body sincronizarRetrofit: SincronizarRetrofit
    ): Call<DeleteResponse>

    /**
     * Differs from the other `{entidad}` `PedidoRequest` overload only by its `PedidoRequest`
     * class, from `mvp.models.request` instead of the imported `data.entities.pedidos` one. The
     * static type of the argument decides which overload runs.
     */
    @POST("{entidad}")
    fun Post(@Path("entidad") entidad: String, @Body pedidoRequest: co.jaldenia.abako.abako.mvp.models.request.PedidoRequest): Call<JsonCompress>

}
