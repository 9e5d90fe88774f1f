/*
 * Implements IApiRest by sending each request through one of two ConnectionOld objects and
 * returning the typed result, with the network work run on Dispatchers.IO. connectionOld keeps its
 * default construction for the life of the instance. connectionOldApi is replaced by every method
 * that takes a url, and that method then delegates to a matching suspend method that reads the
 * field. A suspend method called directly on connectionOldApi therefore reaches whichever address
 * was assigned last, or the default one if none was. Some replies come as JsonCompress, whose
 * content is decompressed with ZipUtils and parsed with Gson; others are checked and turned into a
 * DitoException or Exception when invalid.
 */
package co.jaldenia.abako.abako.connect

import co.jaldenia.abako.abako.connect.callbacks.IApiRest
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
import co.jaldenia.abako.abako.retrofit.request.UsuarioRequest as UsuarioRequestOld
import co.jaldenia.abako.abako.retrofit.response.CurrencyExchangeResponse
import co.jaldenia.abako.abako.retrofit.response.PredictionResponse
import co.jaldenia.abako.abako.utils.networking.ZipUtils
import co.jaldenia.abako.common.data.old.AgenciaResponse as AgenciaOldResponse
import co.jaldenia.abako.common.data.old.ConfiguracionResponse
import co.jaldenia.abako.common.data.old.MensajeResponse
import co.jaldenia.abako.common.data.old.NotificacionResponse
import co.jaldenia.abako.common.data.old.UsuarioResponse

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The only state is the two connections; because connectionOldApi is a plain var, a url set by one
 * call stays in place for every later call on the same instance that does not set its own.
 */
class ApiRest : IApiRest {

    /**
     * Built once with the default constructor and never reassigned; used by getAgencias,
     * suspendUserOld, suspendArtProveedor, postSync, the AnularDocumentoRequestOld overload and
     * suspendRecorridoGps.
     */
    private var connectionOld: ConnectionOld = ConnectionOld()
    /**
     * Reassigned by each url-taking method before it delegates; the suspend methods that read it
     * use the address from the most recent assignment.
     */
    private var connectionOldApi: ConnectionOld = ConnectionOld()

    /**
     * Throws DitoException when listAgencia is null or has no items, so a caller only ever gets a
     * response with at least one agency.
     */
    override suspend fun getAgencias(): AgenciaResponse = withContext(Dispatchers.IO) {
        // Realizamos la peticion
        val response: AgenciaResponse = connectionOld.getIApiRest().getAgencias()

        // Validamos que se obtuvo la respuesta correcta.
        if (response.listAgencia.isNullOrEmpty())
            throw DitoException("No se obtuvieron Agencias")

        return@withContext response
    }

    /**
     * Reads connectionOldApi, so loginUser should run first to point it at the wanted url; called
     * alone it uses the default-built connection or the last url set.
     */
    override suspend fun suspendUser(usuarioRequest: UsuarioRequest): UsuarioResponse = withContext(Dispatchers.IO) {
        // Realizamos la peticion
        val response = connectionOldApi.getIApiRest().suspendUser(usuarioRequest)

        // Validamos que se obtuvo la respuesta correcta
        if (response == null)
            throw DitoException("No se obtuvo datos del usuario")

        return@withContext response
    }

    /**
     * Replaces the shared connection before delegating, so the given url also stays in effect for
     * later connectionOldApi calls on this instance.
     */
    override suspend fun loginUser(usuarioRequest: UsuarioRequest, url : String): UsuarioResponse {
        // Iniciamos el objeto.
        connectionOldApi = ConnectionOld(url = url)

        return suspendUser(usuarioRequest = usuarioRequest)
    }

    /**
     * Returns the server's Usuario without checks; loginUserOld does the validation and the
     * mapping to UsuarioResponse.
     */
    override suspend fun suspendUserOld(usuarioRequest: UsuarioRequestOld): Usuario = withContext(Dispatchers.IO) {
        return@withContext connectionOld.getIApiRest().suspendUserOld(usuarioRequest)
    }

    /**
     * Converts the old Usuario shape into a UsuarioResponse by copying each nested collection item
     * by item into new lists of the common old types; a null collection on the response yields an
     * empty list, not null.
     */
    override suspend fun loginUserOld(usuarioRequest: UsuarioRequestOld): UsuarioResponse {

        // Obtenemos las respuestas
        val response = suspendUserOld(usuarioRequest = usuarioRequest)

        // Validamos que se obtuvo la respuesta correcta
        if(response == null)
            throw DitoException("Error al obtener datos")

        // Iniciamos las variables.
        val listAgencia: ArrayList<AgenciaOldResponse> = ArrayList()
        val listMensaje: ArrayList<MensajeResponse> = ArrayList()
        val notificaciones: ArrayList<NotificacionResponse> = ArrayList()
        val configuraciones: ArrayList<ConfiguracionResponse> = ArrayList()

        // Each agency entry is looked up by the key "Id" and only that value is carried into
        // AgenciaOldResponse; any other keys in the entry are dropped.
        response.agencias?.forEach {
            listAgencia.add(AgenciaOldResponse(id = it["Id"] ))
        }

        response.mensajes?.forEach {
            listMensaje.add(MensajeResponse(msgId = it.msgId, msgStr = it.msgStr))
        }

        // Copies id, mensaje, titulo, fecha and estado of each notification field by field into a
        // new NotificacionResponse.
        response.notificaciones?.forEach {
            notificaciones.add(NotificacionResponse(
                id = it.id,
                mensaje = it.mensaje,
                titulo = it.titulo,
                fecha = it.fecha,
                estado = it.estado
            ))
        }

        // Copies all eight configuration fields one to one, so the result holds the same entries
        // in the same order as the server list.
        response.configuraciones?.forEach {
            configuraciones.add(ConfiguracionResponse(
                vrbl = it.vrbl,
                dscp = it.dscp,
                vlr = it.vlr,
                act = it.act,
                edi = it.edi,
                vis = it.vis,
                mtdt = it.mtdt,
                fnt = it.fnt
            ))
        }

        // Only idPersona, nombre and the four lists are set; any other field of UsuarioResponse
        // keeps what its no-argument constructor gives it.
        val usuarioResponse = UsuarioResponse()
        usuarioResponse.idPersona = response.idPersona
        usuarioResponse.nombre = response.nombre
        usuarioResponse.agencias = listAgencia
        usuarioResponse.mensajes = listMensaje
        usuarioResponse.notificaciones = notificaciones
        usuarioResponse.configuraciones = configuraciones
        return usuarioResponse
    }

    /**
     * Points connectionOldApi at url and then calls suspendNotify, which performs the request and
     * the status check.
     */
    override suspend fun sendNotify(
        url: String,
        notificationSend: NotificationSend
    ): NotificationResponse {
        connectionOldApi = ConnectionOld(url = url)

        return withContext(Dispatchers.IO){
            return@withContext suspendNotify(notificationSend = notificationSend)
        }
    }

    /**
     * Succeeds only when estado is exactly "1". For example, estado "0" with mensaje "Sin permiso"
     * throws DitoException("Sin permiso"), while estado "0" with a null or empty mensaje throws
     * with the default notification error text.
     */
    override suspend fun suspendNotify(notificationSend: NotificationSend): NotificationResponse = withContext(Dispatchers.IO){
        // Obtenemos la respuesta
        val response = connectionOldApi.getIApiRest().suspendNotify(notificationSend)

        // validamos que se obtuvo la respuesta
        if(response.estado.isNullOrEmpty() || response.estado != "1"){
            throw DitoException(response.mensaje.takeUnless { it.isNullOrEmpty() } ?: "Error al obtener datos de notificacion")
        }
        return@withContext response
    }

    /**
     * The parameter spelled isALl is forwarded unchanged as isAll to suspendPrediction, after
     * connectionOldApi is pointed at url.
     */
    override suspend fun getPrediction(
        url: String,
        date: String,
        idPerson: Int,
        isALl: String
    ): List<PredictionResponse> {
        // Iniciamos la conexion.
        connectionOldApi = ConnectionOld(url = url)

        return suspendPrediction(date = date, idPerson = idPerson, isAll = isALl)
    }

    /**
     * Returns the server list as received, with no check for an empty result.
     */
    override suspend fun suspendPrediction(
        date: String,
        idPerson: Int,
        isAll: String
    ):List<PredictionResponse> = withContext(Dispatchers.IO){
        return@withContext connectionOldApi.getIApiRest().suspendPrediction(date, idPerson, isAll)
    }

    /**
     * Sets the connection to url and then fetches the exchange data through
     * suspendCurrencyExchange.
     */
    override suspend fun getCurrencyExchange(url: String): CurrencyExchangeResponse {

        // Iniciamos la conexion.
        connectionOldApi = ConnectionOld(url = url)

        return suspendCurrencyExchange()
    }

    override suspend fun suspendCurrencyExchange(): CurrencyExchangeResponse = withContext(Dispatchers.IO) {
        return@withContext connectionOldApi.getIApiRest().suspendCurrencyExchange()
    }

    /**
     * Uses whatever connectionOldApi holds at call time; updateNotify sets the url first and then
     * delegates here.
     */
    override suspend fun suspendUpdateNotify(idNotification: Int): NotificationResponse = withContext(Dispatchers.IO) {
        return@withContext connectionOldApi.getIApiRest().suspendUpdateNotify(idNotification)
    }

    override suspend fun updateNotify(url: String, idNotification: Int): NotificationResponse {
        // Iniciamos la conexion.
        connectionOldApi = ConnectionOld(url = url)

        return suspendUpdateNotify(idNotification = idNotification)
    }

    override suspend fun suspendArtProveedor(articuloProveedorRequest: ArticuloProveedorRequest): JsonCompress = withContext(Dispatchers.IO){
        return@withContext connectionOld.getIApiRest().suspendArtProveedor(articuloProveedorRequest)
    }

    /**
     * Returns null when the compressed content is null or empty; otherwise the content is
     * decompressed with ZipUtils and the resulting JSON is parsed into ArticuloProveedorResponse.
     */
    override suspend fun getArtProveedor(articuloProveedorRequest: ArticuloProveedorRequest): ArticuloProveedorResponse? {
        // Obtenemos la respuesta
        val response = suspendArtProveedor(articuloProveedorRequest = articuloProveedorRequest)

        // validamos que se obtuvo la respuesta.
        if (response.content.isNullOrEmpty())
            return null

        // Parseamos la informacion obtenida.
        return Gson().fromJson(ZipUtils.decompress(response.content), ArticuloProveedorResponse::class.java)
    }

    /**
     * entidad is forwarded as the first argument of the request together with the sync body, over
     * the default connection.
     */
    override suspend fun postSync(
        entidad: String,
        sincronizarRetrofit: SincronizarRetrofit
    ): JsonCompress = withContext(Dispatchers.IO){
        return@withContext connectionOld.getIApiRest().postSync(entidad, sincronizarRetrofit)
    }

    /**
     * Whatever entidad is given, a non-empty reply is always parsed as InventarioResponse; an
     * empty or null content gives null instead of an exception.
     */
    override suspend fun syncStock(
        entidad: String,
        sincronizarRetrofit: SincronizarRetrofit
    ): InventarioResponse? {
        val response = postSync(entidad = entidad, sincronizarRetrofit = sincronizarRetrofit)

        // validamos que se obtuvo la respuesta.
        if (response.content.isNullOrEmpty())
            return null

        // Parseamos la informacion obtenida.
        return Gson().fromJson(ZipUtils.decompress(response.content), InventarioResponse::class.java)
    }

    /**
     * Sends the edit through connectionOldApi and returns the server message unchecked.
     */
    override suspend fun suspendEditDocument(pedidoRequest: PedidoEditRequest): MsgDocumentEditResponse = withContext(Dispatchers.IO){
        return@withContext connectionOldApi.getIApiRest().suspendEditDocument(pedidoRequest)
    }

    /**
     * Points connectionOldApi at url and then sends the edit through suspendEditDocument.
     */
    override suspend fun editDocument(
        url: String,
        pedidoRequest: PedidoEditRequest
    ): MsgDocumentEditResponse {
        // Iniciamos la conexion.
        connectionOldApi = ConnectionOld(url = url)

        return suspendEditDocument(pedidoRequest = pedidoRequest)
    }

    /**
     * Overload for the newer request type: it goes through connectionOldApi and returns a
     * MensajeResponse directly, unlike the AnularDocumentoRequestOld overload below, which uses
     * connectionOld and returns compressed JSON.
     */
    override suspend fun suspendAnularDocument(request: AnularDocumentoRequest): MensajeResponse = withContext(Dispatchers.IO){
        return@withContext connectionOldApi.getIApiRest().suspendAnularDocument(request)
    }

    /**
     * A null reply raises a plain Exception here, not a DitoException, so callers catching only
     * DitoException will not catch it.
     */
    override suspend fun anularDocument(
        url: String,
        request: AnularDocumentoRequest
    ): MensajeResponse {
        // Iniciamos la conexion.
        connectionOldApi = ConnectionOld(url = url)

        // obtenemos la respuesta del servidor.
        val response = suspendAnularDocument(request = request)

        // validamos que se obtuvo la respuesta
        if (response == null)
            throw Exception("Error al obtener respuesta al anular el documento")

        return response
    }

    /**
     * Overload chosen by the AnularDocumentoRequestOld parameter type; it returns the raw
     * compressed reply for sendAnularDocument to unpack.
     */
    override suspend fun suspendAnularDocument(anularDocumentoOld: AnularDocumentoRequestOld): JsonCompress = withContext(Dispatchers.IO) {
        return@withContext connectionOld.getIApiRest().suspendAnularDocument(anularDocumentoOld)
    }

    /**
     * An empty reply throws, and a parsed message is accepted only when msgId is positive. For
     * example, msgId 3 returns the Mensajes, while msgId 0 or -1 throws an Exception carrying
     * msgStr.
     */
    override suspend fun sendAnularDocument(anularDocumentoOld: AnularDocumentoRequestOld): Mensajes {
        // Obtenemos la respuesta.
        val response = suspendAnularDocument(anularDocumentoOld = anularDocumentoOld)

        // validamos que se obtuvo la respuesta.
        if (response.content.isNullOrEmpty())
            throw Exception("No se obtuvo respuesta del servidor.")

        // obtenemos la respuesta.
        val result = Gson().fromJson(ZipUtils.decompress(response.content), Mensajes::class.java)

        // validamos el resultado de la peticion
        if (result == null || result.msgId <= 0)
            // The exception message is msgStr, which is null when result itself is null.
            throw Exception(result?.msgStr)

        return result
    }

    /**
     * Sends the GPS route over the default connection and returns the compressed reply unparsed.
     */
    override suspend fun suspendRecorridoGps(gpsRequest: GpsRequest): JsonCompress = withContext(Dispatchers.IO) {
        return@withContext connectionOld.getIApiRest().suspendRecorridoGps(gpsRequest)
    }

    /**
     * Like getArtProveedor, this returns null on empty content rather than throwing, and otherwise
     * decompresses and parses the content into GpsResponse.
     */
    override suspend fun sendRecorridoGps(gpsRequest: GpsRequest): GpsResponse? {
        val response = suspendRecorridoGps(gpsRequest = gpsRequest)

        // validamos que se obtuvo la respuesta.
        if (response.content.isNullOrEmpty())
            return null

        return Gson().fromJson(ZipUtils.decompress(response.content), GpsResponse::class.java)
    }

    /**
     * Here url is the last parameter; it replaces connectionOldApi before the request is
     * delegated.
     */
    override suspend fun facturarOrden(
        facturarOrdenServicioRequest: FacturarOrdenServicioRequest,
        url: String
    ): FacturarOrdenServicioResponse {
        connectionOldApi = ConnectionOld(url = url)

        return suspendFacturarOrden(facturarOrdenServicioRequest = facturarOrdenServicioRequest)
    }

    override suspend fun suspendFacturarOrden(facturarOrdenServicioRequest: FacturarOrdenServicioRequest): FacturarOrdenServicioResponse = withContext(Dispatchers.IO) {
        return@withContext connectionOldApi.getIApiRest().suspendFacturarOrden(facturarOrdenServicioRequest)
    }

    /**
     * fecha, idPersona and esTodo are passed through unchanged to suspendConfiguracion once the
     * connection points at url.
     */
    override suspend fun getConfiguracion(
        fecha: String,
        idPersona: Int,
        esTodo: String,
        url: String
    ): List<ConfiguracionResponse> {
        // Iniciamos la conexion.
        connectionOldApi = ConnectionOld(url = url)

        return suspendConfiguracion(fecha = fecha, idPersona = idPersona, esTodo = esTodo)
    }

    override suspend fun suspendConfiguracion(fecha: String, idPersona: Int, esTodo: String): List<ConfiguracionResponse> = withContext(Dispatchers.IO) {
        return@withContext connectionOldApi.getIApiRest().suspendConfiguracion(fecha, idPersona, esTodo)
    }

    /**
     * Returns the count response unchecked; getConteo sets the url first.
     */
    override suspend fun suspendConteo(inventarioConteoRequest: InventarioConteoRequest): InventarioConteoResponse = withContext(Dispatchers.IO) {
        return@withContext connectionOldApi.getIApiRest().suspendConteo(inventarioConteoRequest)
    }

    /**
     * Points connectionOldApi at url and then sends the count through suspendConteo.
     */
    override suspend fun getConteo(
        inventarioConteoRequest: InventarioConteoRequest,
        url: String
    ): InventarioConteoResponse {
        // Iniciamos la conexion.
        connectionOldApi = ConnectionOld(url = url)

        return suspendConteo(inventarioConteoRequest = inventarioConteoRequest)
    }

    /**
     * Sends the recount over connectionOldApi with no checks on the reply.
     */
    override suspend fun suspendReCount(inventoryReCountRequest: InventoryReCountRequest): InventoryReCountResponse = withContext(Dispatchers.IO) {
        return@withContext connectionOldApi.getIApiRest().suspendReCount(inventoryReCountRequest)
    }

    /**
     * Points connectionOldApi at url and then sends the recount through suspendReCount.
     */
    override suspend fun getReCount(
        inventoryReCountRequest: InventoryReCountRequest,
        url: String
    ): InventoryReCountResponse {
        // Iniciamos la conexion.
        connectionOldApi = ConnectionOld(url = url)

        return suspendReCount(inventoryReCountRequest = inventoryReCountRequest)
    }

    /**
     * The reply is typed as PersonaRequest, the same model used for client data, and is returned
     * without validation.
     */
    override suspend fun suspendEditClient(request: CRUDPersonaExistenteRequest): PersonaRequest = withContext(Dispatchers.IO) {
        return@withContext connectionOldApi.getIApiRest().suspendEditClient(request)
    }

    /**
     * Points connectionOldApi at url and then sends the client edit through suspendEditClient.
     */
    override suspend fun sentEditClient(url: String, request: CRUDPersonaExistenteRequest): PersonaRequest {
        // Iniciamos la conexion.
        connectionOldApi = ConnectionOld(url = url)

        return suspendEditClient(request = request)
    }

    /**
     * Returns the move result unchecked.
     */
    override suspend fun suspendMoveInventory(request: MoveInventoryRequest): MoveInventoryResponse = withContext(Dispatchers.IO) {
        return@withContext connectionOldApi.getIApiRest().suspendMoveInventory(request)
    }

    /**
     * Points connectionOldApi at url and then sends the move through suspendMoveInventory.
     */
    override suspend fun moveInventory(
        url: String,
        request: MoveInventoryRequest
    ): MoveInventoryResponse {
        // Iniciamos la conexion.
        connectionOldApi = ConnectionOld(url = url)

        return suspendMoveInventory(request = request)
    }

    /**
     * Returns the client list for personId as received; an empty list is passed on, not treated as
     * an error.
     */
    override suspend fun suspendClientsDriver(personId: Int): List<ClientDriverResponse> = withContext(Dispatchers.IO) {
        return@withContext connectionOldApi.getIApiRest().suspendClientsDriver(personId)
    }

    /**
     * Points connectionOldApi at url and then fetches the list through suspendClientsDriver.
     */
    override suspend fun clientDriver(
        url: String,
        personId: Int
    ): List<ClientDriverResponse> {
        // Iniciamos la conexion.
        connectionOldApi = ConnectionOld(url = url)

        return suspendClientsDriver(personId = personId)
    }
}
