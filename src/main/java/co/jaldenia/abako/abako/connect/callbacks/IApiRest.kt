/*
 * Declares the suspend calls the app makes to its REST backend, each returning a parsed response
 * object. Methods with a Retrofit HTTP annotation take their relative path from it: `{name}`
 * segments are filled from `@Path` parameters, and the `@Body` object is serialized as the request
 * body. Beside them sit plain suspend methods with no annotation, most taking a `url` plus the
 * same request type as an annotated sibling. Retrofit builds requests only from annotated methods,
 * so a call to one of the plain ones through a Retrofit proxy fails instead of sending anything.
 * The interface holds no state, and each call stands alone.
 */
package co.jaldenia.abako.abako.connect.callbacks

import co.jaldenia.abako.abako.data.entities.SincronizarRetrofit
import co.jaldenia.abako.abako.data.entities.general.JsonCompress
import co.jaldenia.abako.abako.data.entities.general.Mensajes
import co.jaldenia.abako.abako.data.entities.pedidos.InventarioResponse
import co.jaldenia.abako.abako.data.model.ClientDriverResponse
import co.jaldenia.abako.abako.data.model.MoveInventoryRequest
import co.jaldenia.abako.abako.data.model.MoveInventoryResponse
import co.jaldenia.abako.abako.data.mvp.Gps.GpsRequest
import co.jaldenia.abako.abako.data.mvp.Gps.GpsResponse
import co.jaldenia.abako.abako.mvp.models.configApp.AgenciaResponse
import co.jaldenia.abako.abako.mvp.models.configApp.NotificationResponse
import co.jaldenia.abako.abako.mvp.models.configApp.NotificationSend
import co.jaldenia.abako.abako.mvp.models.configApp.Usuario
import co.jaldenia.abako.abako.mvp.models.request.AnularDocumentoRequest
import co.jaldenia.abako.abako.mvp.models.request.AnularDocumentoRequestOld
import co.jaldenia.abako.abako.mvp.models.request.ArticuloProveedorRequest
import co.jaldenia.abako.abako.mvp.models.request.CRUDPersonaExistenteRequest
import co.jaldenia.abako.abako.mvp.models.request.FacturarOrdenServicioRequest
import co.jaldenia.abako.abako.mvp.models.request.InventarioConteoRequest
import co.jaldenia.abako.abako.mvp.models.request.InventoryReCountRequest
import co.jaldenia.abako.abako.mvp.models.request.PedidoEditRequest
import co.jaldenia.abako.abako.mvp.models.request.PersonaRequest
import co.jaldenia.abako.abako.mvp.models.request.UsuarioRequest
import co.jaldenia.abako.abako.mvp.models.response.ArticuloProveedorResponse
import co.jaldenia.abako.abako.mvp.models.response.FacturarOrdenServicioResponse
import co.jaldenia.abako.abako.mvp.models.response.InventarioConteoResponse
import co.jaldenia.abako.abako.mvp.models.response.InventoryReCountResponse
import co.jaldenia.abako.abako.mvp.models.response.MsgDocumentEditResponse
import co.jaldenia.abako.abako.retrofit.response.CurrencyExchangeResponse
import co.jaldenia.abako.abako.retrofit.response.PredictionResponse
import co.jaldenia.abako.common.data.old.ConfiguracionResponse
import co.jaldenia.abako.common.data.old.MensajeResponse
import co.jaldenia.abako.common.data.old.UsuarioResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface IApiRest {

    /**
     * Sent as a POST with no body at all, so the endpoint name alone selects what comes back.
     */
    @POST("ListaAgencias")
    suspend fun getAgencias(): AgenciaResponse

    /**
     * Here `url` comes first and has no default. `loginUser`, `getConteo`, `getReCount`,
     * `facturarOrden` and `getConfiguracion` instead put it last with a default of `""`, so their
     * callers may leave it out.
     */
    suspend fun sendNotify(
        url: String,
        notificationSend: NotificationSend
    ): NotificationResponse

    // Usuario
    suspend fun loginUser(
        usuarioRequest: UsuarioRequest,
        url: String = ""
    ): UsuarioResponse

    suspend fun getConteo(
        inventarioConteoRequest: InventarioConteoRequest,
        url: String = ""
    ): InventarioConteoResponse

    suspend fun getReCount(
        inventoryReCountRequest: InventoryReCountRequest,
        url: String = ""
    ): InventoryReCountResponse

    suspend fun facturarOrden(
        facturarOrdenServicioRequest: FacturarOrdenServicioRequest,
        url: String = ""
    ): FacturarOrdenServicioResponse

    /**
     * Unlike most neighbours it takes no `url`, and its result may be null. The annotated
     * `suspendArtProveedor` sends the same request but returns a `JsonCompress` instead.
     */
    suspend fun getArtProveedor(
        articuloProveedorRequest: ArticuloProveedorRequest
    ): ArticuloProveedorResponse?

    suspend fun getConfiguracion(
        fecha: String,
        idPersona: Int,
        esTodo: String,
        url: String = ""
    ): List<ConfiguracionResponse>

    /**
     * The path is relative, so it resolves under the base URL's own path. With no parameters,
     * every call hits the same endpoint.
     */
    @GET("TasaCambio/GetTasaActual")
    suspend fun suspendCurrencyExchange(
    ): CurrencyExchangeResponse

    /**
     * Has the same request and response types as `suspendMoveInventory`, plus an explicit target
     * `url`.
     */
    suspend fun moveInventory(
        url: String,
        request: MoveInventoryRequest
    ): MoveInventoryResponse

    /**
     * `entidad` becomes the whole relative path, so `"Clientes"` posts to the base URL plus
     * `Clientes`. Retrofit percent-encodes path values by default, so a `/` inside `entidad` is
     * sent as `%2F` rather than adding a segment.
     */
    @POST("{entidad}")
    suspend fun postSync(
        @Path("entidad") entidad: String,
        @Body sincronizarRetrofit: SincronizarRetrofit
    ): JsonCompress

    /**
     * Takes the same entity name and sync body as `postSync`, but yields an `InventarioResponse`,
     * and null is allowed.
     */
    suspend fun syncStock(
        @Path("entidad") entidad: String,
        @Body sincronizarRetrofit: SincronizarRetrofit
    ): InventarioResponse?

    /**
     * Takes co.jaldenia.abako.abako.retrofit.request.UsuarioRequest, not the imported UsuarioRequest
     * used by loginUser. The two share a simple name, so only the fully qualified type keeps them
     * apart.
     */
    suspend fun loginUserOld(
        usuarioRequest: co.jaldenia.abako.abako.retrofit.request.UsuarioRequest
    ): UsuarioResponse


    /**
     * Posts the `retrofit.request` `UsuarioRequest` to `LoginUsuario` and returns a `Usuario`,
     * whereas `loginUserOld` takes the same request type and returns a `UsuarioResponse`.
     */
    @POST("LoginUsuario")
    suspend fun suspendUserOld(
        @Body usuarioRequest: co.jaldenia.abako.abako.retrofit.request.UsuarioRequest
    ): Usuario


    /**
     * The three values fill the path in order, so `idPersona` 7 yields
     * `Configuracion/<fecha>/7/<esTodo>`. A `fecha` containing `/` is encoded, not split into
     * extra segments.
     */
    @GET("Configuracion/{fecha}/{idPersona}/{esTodo}")
    suspend fun suspendConfiguracion(
        @Path("fecha") fecha: String,
        @Path("idPersona") idPersona: Int,
        @Path("esTodo") esTodo: String
    ): List<ConfiguracionResponse>


    @POST("TrasladoInventario")
    suspend fun suspendMoveInventory(
        @Body request: MoveInventoryRequest
    ): MoveInventoryResponse

    @POST("Taller/facturarordenservicio")
    suspend fun suspendFacturarOrden(
        @Body facturarOrdenServicioRequest: FacturarOrdenServicioRequest
    ): FacturarOrdenServicioResponse

    // Conteo
    @POST("Inventario/InventarioConteo")
    suspend fun suspendConteo(
        @Body inventarioConteoRequest: InventarioConteoRequest
    ): InventarioConteoResponse

    // Re Conteo
    @POST("Inventario/InventarioReConteo")
    suspend fun suspendReCount(
        @Body inventoryReCountRequest: InventoryReCountRequest
    ): InventoryReCountResponse

    /**
     * Overloaded by body type. An `AnularDocumentoRequest` goes to
     * `OperacionesDocumentos/AnularDocumentos` and returns a `MensajeResponse`, while an
     * `AnularDocumentoRequestOld` goes to `SetAnularDocumento` and returns a `JsonCompress`.
     */
    @POST("OperacionesDocumentos/AnularDocumentos")
    suspend fun suspendAnularDocument(
        @Body request: AnularDocumentoRequest
    ): MensajeResponse

    /**
     * The reply is parsed into a `PersonaRequest`, the same type `sentEditClient` returns.
     */
    @POST("CRUDPersonaExistente")
    suspend fun suspendEditClient(
        @Body request: CRUDPersonaExistenteRequest
    ): PersonaRequest

    suspend fun editDocument(
        url: String,
        pedidoRequest: PedidoEditRequest
    ): MsgDocumentEditResponse


    /**
     * Same request and response types as `editDocument`; the endpoint name alone fixes the target.
     */
    @POST("Pedidos/EditarPedidoF000")
    suspend fun suspendEditDocument(
        @Body pedidoRequest: PedidoEditRequest
    ): MsgDocumentEditResponse


    suspend fun anularDocument(
        url: String,
        request: AnularDocumentoRequest
    ): MensajeResponse

    // Consultar predicciones de articulos proveedor

    @GET("RankingArticulosClientes/RecuperarPrediccionesArticulosProveedor/{isAll}/{date}/{idPerson}")
    suspend fun suspendPrediction(
        @Path("date") date: String,
        @Path("idPerson") idPerson: Int,
        @Path("isAll") isAll: String
    ): List<PredictionResponse>

    suspend fun getPrediction(
        url: String,
        date: String,
        idPerson: Int,
        isALl: String
    ): List<PredictionResponse>

    suspend fun getCurrencyExchange(
        url: String
    ): CurrencyExchangeResponse

    // client driver
    @GET("/api/Clientes/GetClientesCartera/{IdPersona}")
    suspend fun suspendClientsDriver(
        @Path("IdPersona") personId: Int
    ): List<ClientDriverResponse>

    /**
     * The annotated `suspendClientsDriver` path starts with `/`, so Retrofit resolves it against
     * the host root and drops any path in the base URL. With a base URL ending in `/x/`, for
     * example, the `/x/` is lost.
     */
    suspend fun clientDriver(
        url: String,
        personId: Int
    ): List<ClientDriverResponse>

    @POST("SetAnularDocumento")
    suspend fun suspendAnularDocument(
        @Body anularDocumentoOld: AnularDocumentoRequestOld
    ): JsonCompress

    suspend fun updateNotify(
        url: String,
        idNotification: Int
    ): NotificationResponse

    /**
     * The GPS request goes out as the body and a `JsonCompress` comes back. `sendRecorridoGps`
     * takes the same `GpsRequest` but returns a `GpsResponse`, possibly null.
     */
    @POST("SetRecorridoGps")
    suspend fun suspendRecorridoGps(
        @Body gpsRequest: GpsRequest
    ): JsonCompress

    @POST("Notificacion/EnviarNotificacionMensaje")
    suspend fun suspendNotify(
        @Body notificationSend: NotificationSend
    ): NotificationResponse

    /**
     * The notification id is the entire request body, not a field or a path segment. The converter
     * therefore serializes the bare Int; under a JSON converter, 42 becomes the body `42`.
     */
    @POST("Notificacion/SetNotificacionMensajeLeida")
    suspend fun suspendUpdateNotify(
        @Body idNotification: Int
    ): NotificationResponse

    @POST("GetArticulosProveedor")
    suspend fun suspendArtProveedor(
        @Body articuloProveedorRequest: ArticuloProveedorRequest
    ): JsonCompress

    /**
     * Posts the imported `UsuarioRequest` to `Usuario` and returns a `UsuarioResponse`, unlike
     * `suspendUserOld`, which sends the `retrofit.request` type to `LoginUsuario`.
     */
    @POST("Usuario")
    suspend fun suspendUser(@Body usuarioRequest: UsuarioRequest): UsuarioResponse

    /**
     * Takes an explicit `url` with the same request and reply types as `suspendEditClient`.
     */
    suspend fun sentEditClient(
        url: String,
        request: CRUDPersonaExistenteRequest
    ): PersonaRequest

    // send Gps
    suspend fun sendRecorridoGps(
        gpsRequest: GpsRequest
    ): GpsResponse?

    suspend fun sendAnularDocument(
        anularDocumentoOld: AnularDocumentoRequestOld
    ): Mensajes


}
