/*
 * Downloads one sync entity from the server, turns it into a typed response and writes it to the
 * local databases. getData fills the shared SincronizarRetrofit request and posts it through
 * RestGeneric on the IO dispatcher. It decompresses the body with ZipUtils and parses it with Gson
 * into a class chosen from tipo and entidad, then passes it to one valid* method. That method
 * clears or patches tables according to esTodo and records a sync marker through
 * upsertSincronizar. Results reach the caller both as the returned Boolean and through the
 * listener. The listener is set only in getData, so getData must run before deleteNotifi.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_ARTICULOS
import co.jaldenia.abako.abako.PROCESO_ARTICULOS_FOCALIZADOS
import co.jaldenia.abako.abako.PROCESO_CARTERAS
import co.jaldenia.abako.abako.PROCESO_CLIENTES
import co.jaldenia.abako.abako.PROCESO_CONFIGURACION
import co.jaldenia.abako.abako.PROCESO_CONFIG_CARTERA
import co.jaldenia.abako.abako.PROCESO_CONSECUTIVO
import co.jaldenia.abako.abako.PROCESO_DOCUMENTOS_ACTUAL
import co.jaldenia.abako.abako.PROCESO_INVENTARIOS
import co.jaldenia.abako.abako.PROCESO_LOCATION
import co.jaldenia.abako.abako.PROCESO_RUTERO
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.SYNC_STOCK
import co.jaldenia.abako.abako.abako.data.model.request.DocumentDayResponse
import co.jaldenia.abako.abako.abako.data.model.respose.ClientModelResponse
import co.jaldenia.abako.abako.abako.ui.viewmodel.SincronizarViewModel
import co.jaldenia.abako.abako.connectionRest.Rest.RestGeneric
import co.jaldenia.abako.abako.data.entities.SincronizarRetrofit
import co.jaldenia.abako.abako.data.entities.cartera.CarteraResponse
import co.jaldenia.abako.abako.data.entities.cartera.ClientResponse
import co.jaldenia.abako.abako.data.entities.cartera.ConfigCarteraResponse
import co.jaldenia.abako.abako.data.entities.cartera.ConsecutivoResponse
import co.jaldenia.abako.abako.data.entities.cartera.ContactoResponse
import co.jaldenia.abako.abako.data.entities.cartera.RuteroResponse
import co.jaldenia.abako.abako.data.entities.general.ConfiguracionResponse
import co.jaldenia.abako.abako.data.entities.general.DeleteResponse
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.data.entities.general.JsonCompress
import co.jaldenia.abako.abako.data.entities.pedidos.ArticuloResponse
import co.jaldenia.abako.abako.data.entities.pedidos.IniciarCerrarDiaResponse
import co.jaldenia.abako.abako.data.entities.pedidos.InventarioResponse
import co.jaldenia.abako.abako.data.entities.pedidos.NovedadesResponse
import co.jaldenia.abako.abako.data.entities.pedidos.PreciosResponse
import co.jaldenia.abako.abako.database.ClienteDTO
import co.jaldenia.abako.abako.domain.model.LocalizacionResponse
import co.jaldenia.abako.abako.mvp.databases.dto.ArticuloSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.AtributoSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.CategoriaSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.FocalizadoSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.InventarioSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.LineaSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ListaPrecioDTO
import co.jaldenia.abako.abako.mvp.databases.dto.MarcaSyncDTO
import co.jaldenia.abako.abako.mvp.databases.dto.PrecioSyncDTO
import co.jaldenia.abako.abako.mvp.models.response.DocumentResponse
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.utils.networking.ZipUtils

import com.google.gson.GsonBuilder

import java.text.DateFormat

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

/**
 * sincronizarRetrofit is one request object reused across calls: getData overwrites agencia,
 * esTodo and idMovimiento on it, and the valid* methods read esTodo back from it.
 */
class RetrofitSyncronizerInteractor(private val sincronizarRetrofit: SincronizarRetrofit, private val viewModel: SincronizarViewModel) {

    /**
     * Assigned only at the start of getData. Calling deleteNotifi before any getData touches an
     * uninitialized lateinit property, and Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var listener : IRetrofitSyncronizerInteractor.SyncronizerCallback

    /**
     * Used by the partial client syncs to update or insert single clients. validResDocumentPed and
     * validResDocumentPedApi each declare a local ClienteDTO from another package that hides this
     * field.
     */
    private var clienteDTO = ClienteDTO(App.myDbHelper)
    /**
     * Read once when the interactor is built, so its idAgencia is fixed for the life of this
     * instance.
     */
    private var empleado : Empleado = App.myDbHelper.recuperarInfoEmpleado()
    /**
     * Both the date style and the time style are DateFormat.FULL. The same instance parses every
     * payload in getData.
     */
    private var gson = GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
    private var isClientsApi: Boolean = false

    /**
     * Runs one full cycle per call: prepare the request, post it, check the HTTP result, parse,
     * store and report. Each path that returns false first calls listener.onError, and only the
     * final path calls onSuccess. Exceptions thrown by the valid* methods outside their own try
     * blocks are not caught here and leave getData.
     */
    @Throws(Exception::class)
    suspend fun getData(entidad: String, tipo: String, listener: IRetrofitSyncronizerInteractor.SyncronizerCallback): Boolean {
        this.listener = listener
        // Only SYNC_STOCK requests carry the employee's agency id as a string. Every other entity
        // clears agencia to "", so a value from an earlier call is not carried over.
        sincronizarRetrofit.agencia = if (entidad == SYNC_STOCK) empleado.idAgencia.toString() else ""
        // GetNovedades and GetConfiguracion always force a full sync ("S"). Other entities keep
        // the current esTodo. The forced "S" stays on the shared object, so the next entity
        // requested after either of these also sees "S".
        sincronizarRetrofit.esTodo = if (entidad != "GetNovedades" && entidad != "GetConfiguracion") sincronizarRetrofit.esTodo else "S"
        // && binds tighter than ||, so this reads as GetConfigCartera OR (GetConsecutivo AND tipo
        // Cartera). For example, ("GetConsecutivo", "Cartera") gives "8", ("GetConsecutivo",
        // "Pedidos") gives "60" and ("GetArticulos", "Pedidos") gives "".
        val idMovimiento = if (entidad == "GetConfigCartera" || entidad == "GetConsecutivo" && tipo == "Cartera")
            "8"
        else if (entidad == "GetConsecutivo")
            "60"
        else
            ""
        // validResponseConsecutivo reads this value back to pick the counter name: "60" maps to
        // facturacion and anything else to cartera.
        sincronizarRetrofit.idMovimiento = idMovimiento
        // GetClients gets three times the timeout that RestGeneric receives for every other
        // entity.
        val timeout = if (entidad == "GetClients") 180L else 60L

        // A lambda can return only one value, and here it returns the response. This holder
        // carries the exception text out of the IO block.
        val error = Ref.ObjectRef<String?>()

        /*Llamada retrofit*/
        val response: Response<JsonCompress>? = withContext(Dispatchers.IO) {
            // getRequestRetrofit never throws. A failure shows up as a null response together with
            // a filled error.
            getRequestRetrofit(timeout, entidad, error)
        }

        // This exits early only when the request itself failed. A null response with no recorded
        // error falls through to the final else and its generic server message.
        if (response == null && error.element != null) {
            listener.onError("Error al obtener respuesta ${error.element}.")
            return false
        }

        // Content must be present and non-empty. An HTTP error, a missing body or empty content
        // all end in the final else branch.
        if (response != null && response.isSuccessful &&
            response.body() != null &&
            !response.body()!!.content.isNullOrEmpty()) {

            // Stays null for an unknown tipo, or for an entidad that the selected tipo does not
            // list.
            var responseClass: Class<*>? = null

            // The same entidad can map to different classes depending on tipo. Location ignores
            // entidad and always parses a LocalizacionResponse. GetArticulos and
            // GetArticulosFocalizados share ArticuloResponse, so the storing step further down
            // tells them apart by entidad.
            when (tipo) {
                "Cartera" -> {
                    responseClass = when (entidad) {
                        "GetClients" -> ClientResponse::class.java
                        "GetCartera" -> CarteraResponse::class.java
                        "GetConsecutivo" -> ConsecutivoResponse::class.java
                        "GetRutero" -> RuteroResponse::class.java
                        "GetContacto" -> ContactoResponse::class.java
                        "GetConfigCartera" -> ConfigCarteraResponse::class.java
                        "GetConfiguracion" -> ConfiguracionResponse::class.java
                        else -> null
                    }
                }

                "Pedidos" -> {
                    responseClass = when (entidad) {
                        "GetArticulos" -> ArticuloResponse::class.java
                        "GetClients" -> ClientResponse::class.java
                        "GetPrecios" -> PreciosResponse::class.java
                        "GetInventario" -> InventarioResponse::class.java
                        "GetRutero" -> RuteroResponse::class.java
                        "GetContacto" -> ContactoResponse::class.java
                        "GetNovedades" -> NovedadesResponse::class.java
                        "GetDocumentosDiaActual" -> DocumentResponse::class.java
                        "GetArticulosFocalizados" -> ArticuloResponse::class.java
                        "GetIniciarCerrarDia" -> IniciarCerrarDiaResponse::class.java
                        "GetConsecutivo" -> ConsecutivoResponse::class.java
                        "GetConfiguracion" -> ConfiguracionResponse::class.java
                        else -> null
                    }
                }

                "Location" -> {
                    responseClass = LocalizacionResponse::class.java
                }

                "Bodega" -> {
                    responseClass = when (entidad) {
                        "GetArticulos" -> ArticuloResponse::class.java
                        "GetPrecios" -> PreciosResponse::class.java
                        "GetInventario" -> InventarioResponse::class.java
                        "GetArticulosFocalizados" -> ArticuloResponse::class.java
                        "GetConfiguracion" -> ConfiguracionResponse::class.java
                        else -> null
                    }
                }
            }

            // This catches requests whose entity is not handled for the given tipo, for example
            // ("GetCartera", "Bodega").
            if (responseClass == null) {
                listener.onError("Falta clase Response.")
                return false
            }

            var isValidResponse = false
            var `object`: Any? = null

            try {
                // Any exception from either decompression or parsing is reported as a JSON error.
                `object` = gson.fromJson(ZipUtils.decompress(response.body()!!.content), responseClass)
            } catch (ex: Exception) {
                listener.onError("Error Json: ${ex.message}")
                return false
            }

            // Gson can return null, for example when the decompressed text is the JSON literal
            // null.
            if (`object` == null) {
                listener.onError("No se obtuvo resputa del servicio: $entidad")
                return false
            }

            // The class is compared by identity (===) to find the storing method. Within a tipo,
            // each class has exactly one matching branch, except ArticuloResponse, which is split
            // by entidad. GetClients goes to validResponseCli under Cartera (always a bulk insert)
            // and to validResClientPed under Pedidos (which honours per-row prcs codes).
            when (tipo) {
                "Cartera" -> {
                    if (responseClass === ConfigCarteraResponse::class.java)
                        isValidResponse = validResponseConfigCartera(`object` as ConfigCarteraResponse)

                    if (responseClass === RuteroResponse::class.java)
                        isValidResponse = validResponseRutero(`object` as RuteroResponse)

                    if (responseClass === ContactoResponse::class.java)
                        isValidResponse = validResponseContact(`object` as ContactoResponse)

                    if (responseClass === CarteraResponse::class.java)
                        isValidResponse = validResponseCart(`object` as CarteraResponse)

                    if (responseClass === ClientResponse::class.java)
                        isValidResponse = validResponseCli(`object` as ClientResponse)

                    if (responseClass === ConfiguracionResponse::class.java)
                        isValidResponse = validResponseConfig(`object` as ConfiguracionResponse)

                    if (responseClass === ConsecutivoResponse::class.java)
                        // The nullable cast is harmless here, because the null object was already
                        // rejected above.
                        isValidResponse = validResponseConsecutivo(`object` as ConsecutivoResponse?, sincronizarRetrofit.idMovimiento)
                }

                "Pedidos" -> {
                    if (responseClass === RuteroResponse::class.java)
                        isValidResponse = validResRuteroPed(`object` as RuteroResponse)

                    if (responseClass === ClientResponse::class.java)
                        isValidResponse = validResClientPed(`object` as ClientResponse)

                    if (entidad == "GetArticulos")
                        isValidResponse = validResArticuloPed(`object` as ArticuloResponse)
                    if (entidad == "GetArticulosFocalizados")
                        isValidResponse = validResArtFocalPed(`object` as ArticuloResponse)
                    if (responseClass === PreciosResponse::class.java)
                        isValidResponse = validResPreciosPed(`object` as PreciosResponse)
                    if (responseClass === InventarioResponse::class.java)
                        isValidResponse = validResInventariosPed(`object` as InventarioResponse)
                    if (responseClass === ContactoResponse::class.java)
                        isValidResponse = validResponseContact(`object` as ContactoResponse)
                    if (responseClass === NovedadesResponse::class.java)
                        isValidResponse = validResNovedadPed(`object` as NovedadesResponse)
                    if (responseClass === DocumentResponse::class.java)
                        isValidResponse = validResDocumentPed(`object` as DocumentResponse)
                    if (responseClass === ConsecutivoResponse::class.java)
                        isValidResponse = validResponseConsecutivo(`object` as ConsecutivoResponse, sincronizarRetrofit.idMovimiento)
                    if (responseClass === IniciarCerrarDiaResponse::class.java)
                        isValidResponse = validInicioCierre(`object` as IniciarCerrarDiaResponse)
                    if (responseClass === ConfiguracionResponse::class.java)
                        isValidResponse = validResponseConfig(`object` as ConfiguracionResponse)
                }

                "Location" -> {
                    isValidResponse = validResLocation(`object` as LocalizacionResponse)
                }

                "Bodega" -> {
                    if (entidad == "GetArticulos")
                        isValidResponse = validResArticuloPed(`object` as ArticuloResponse)
                    if (entidad == "GetArticulosFocalizados")
                        isValidResponse = validResArtFocalPed(`object` as ArticuloResponse)
                    if (responseClass === PreciosResponse::class.java)
                        isValidResponse = validResPreciosPed(`object` as PreciosResponse)
                    if (responseClass === InventarioResponse::class.java)
                        isValidResponse = validResInventariosPed(`object` as InventarioResponse)
                    if (responseClass === ConfiguracionResponse::class.java)
                        isValidResponse = validResponseConfig(`object` as ConfiguracionResponse)
                }
            }

            // A valid* method that already reported its own message, such as a msgId of -1, also
            // triggers this second, generic onError.
            if (!isValidResponse) {
                listener.onError("Error al insertar informacion $entidad")
                return false
            }

            // Reached only after the storing method returned true, which in most branches means
            // its sync marker was written.
            listener.onSuccess()
            return true
        } else {
            listener.onError("Error al obtener datos del servidor $entidad")
            return false
        }
    }

    /**
     * Stores the client payload from the newer API model. It mirrors validResClientPed but uses
     * the apiStatus code and the *Api insert methods. Any code other than 200 is rejected before
     * the database is touched. The deletes, inserts and the PROCESO_CLIENTES marker all run on the
     * IO dispatcher.
     */
    private suspend fun validResClientPedApi(clientModelResponse: ClientModelResponse): Boolean {
        if(clientModelResponse.apiStatus.code != 200) {
            listener.onError("Error  ClienteSync")
            return false
        }

        return withContext(Dispatchers.IO) {
            var insertTablaClientes = false
            // A full sync empties the client table and all eight master tables first, because the
            // later inserts append whole lists and would otherwise leave stale rows beside the new
            // ones.
            if (sincronizarRetrofit.esTodo == "S") {
                App.myDbHelper.deleteData("", "ClienteSync")
                App.myDbHelper.deleteData("", "CanalSync")
                App.myDbHelper.deleteData("", "ZonaSync")
                App.myDbHelper.deleteData("", "AtributosEspecialesSync")
                App.myDbHelper.deleteData("", "FormasPago")
                App.myDbHelper.deleteData("", "Frecuenciatb")
                App.myDbHelper.deleteData("", "Inicia")
                App.myDbHelper.deleteData("", "AtributosEspeciales")
                App.myDbHelper.deleteData("", "ListaPrecios")
            }
            // Only "N" takes the per-row path. Any other value, "S" included, takes the bulk
            // insert, but only "S" has cleared the tables beforehand. An empty client list in
            // partial mode counts as success, so the masters are still written.
            insertTablaClientes = if (sincronizarRetrofit.esTodo == "N") {
                // esTodo = N: B elimina, A actualiza, el resto inserta; cuenta el resultado del ultimo cliente
                if ( clientModelResponse.clientes.isNotEmpty()) {
                    for (cliente in clientModelResponse.clientes) {
                        insertTablaClientes = when (cliente.prcs) {
                            "B" -> App.myDbHelper.DeleteCliente(cliente.idEmp)
                            "A" -> clienteDTO.updateClienteApi(cliente)
                            "" -> clienteDTO.insertClienteSyncSApi(cliente)
                            else -> clienteDTO.insertClienteSyncSApi(cliente)
                        }
                    }
                    insertTablaClientes
                } else {
                    true
                }
            } else {
                // esTodo = S
                App.myDbHelper.insertClienteSyncApi(clientModelResponse.clientes)
            }

            // && evaluates left to right and stops at the first false. When it stops, the
            // remaining masters are not inserted and the method returns false without a marker.
            if (insertTablaClientes
                && App.myDbHelper.insertCanalSyncApi(clientModelResponse.canales)
                && App.myDbHelper.insertZonaSyncApi(clientModelResponse.zonas)
                && App.myDbHelper.insertAtributosEspecialesSyncApi(clientModelResponse.atributosEspeciales)
                && App.myDbHelper.insertFormasPagoApi(clientModelResponse.defaultMasters.formasPago)
                && App.myDbHelper.insertFrecuenciaApi(clientModelResponse.defaultMasters.frecuencia)
                && App.myDbHelper.insertIniciaApi(clientModelResponse.defaultMasters.inicia)
                && App.myDbHelper.insertAtributosEspecialesApi(clientModelResponse.defaultMasters.atributosEspeciales)
                && App.myDbHelper.insertListaPrecioApi(clientModelResponse.listaPrecios)) {
                return@withContext App.myDbHelper.upsertSincronizar(PROCESO_CLIENTES)
            }
            return@withContext false
        }
    }


    /**
     * Returns the insert result as is. There is no msgId check and no sync marker for this entity.
     */
    private suspend fun validInicioCierre(response: IniciarCerrarDiaResponse): Boolean {
        return withContext(Dispatchers.IO) {
            // Registra movimiento de iniciar / cerrar dia en bd local
            App.myDbHelper.insertIniciarCerrarDia(response)
        }
    }

    @Throws(Exception::class)
    private suspend fun validResLocation(response: LocalizacionResponse): Boolean {
        // A msgId of -1 is the server's error signal in every response type checked in this class.
        // Its message text goes straight to the listener.
        if (response.msgId == -1) {
            listener.onError(response.msgStr)
            return false
        }
        return withContext(Dispatchers.IO) {
            // Only a full sync clears tables here. Barrios and prefijos are always cleared, but
            // the three contact-type tables are cleared only when the payload carries
            // tipoTelefono. Canales, segmentos and zonas are never cleared, only upserted.
            if (sincronizarRetrofit.esTodo == "S") {
                App.myDbHelper.deleteData("1=1", "barrio")
                App.myDbHelper.deleteData("1=1", "prefijo")
                if (response.tipoTelefono != null) {
                    App.myDbHelper.deleteData("1=1", "TipoMailSync")
                    App.myDbHelper.deleteData("1=1", "TipoTelefonoSync")
                    App.myDbHelper.deleteData("1=1", "TipoDireccionSync")
                }
            }

            // Insertar barrios
            if (response.barrios != null) {
                // The insert results for barrios, prefijos and the three contact types are not
                // checked.
                for (sync in response.barrios) {
                    App.myDbHelper.insertBarrio(sync)
                }
            }

            // Insertar prefijos
            if (response.prefijos != null) {
                for (sync in response.prefijos) {
                    App.myDbHelper.insertPrefijo(sync)
                }
            }

            // Insertar Canales
            if (response.canales != null) {
                for (sync in response.canales!!) {
                    // A failed upsert is reported, but the loop continues. The result comes only
                    // from the PROCESO_LOCATION marker, so onSuccess can follow these errors.
                    if (!App.myDbHelper.upsertCanalSyncs(sync)) {
                        listener.onError("Error al guardar el canal " + sync.descripcion)
                    }
                }
            }

            // Insertar Segmentos
            if (response.segmentos != null) {
                for (sync in response.segmentos!!) {
                    if (!App.myDbHelper.upsertSegmentoSyncs(sync)) {
                        listener.onError("Error al guardar el segmento " + sync.seg)
                    }
                }
            }

            // Insertar Zonas
            if (response.zonas != null) {
                for (sync in response.zonas) {
                    if (!App.myDbHelper.upsertZonaSyncs(sync)) {
                        listener.onError("Error al guardar la zona " + sync.descripcion)
                    }
                }
            }

            // Insertar Tipo Telefono
            if (response.tipoTelefono != null) {
                for (sync in response.tipoTelefono!!) {
                    App.myDbHelper.insertTelefono(sync)
                }
            }

            // Insertar Tipo mail
            if (response.tipoMail != null) {
                for (sync in response.tipoMail!!) {
                    App.myDbHelper.insertMail(sync)
                }
            }

            // Insertar Tipo dir
            if (response.tipoDireccion != null) {
                for (sync in response.tipoDireccion!!) {
                    App.myDbHelper.insertDirecciones(sync)
                }
            }

            // Actualizar estado
            if (App.myDbHelper.upsertSincronizar(PROCESO_LOCATION))
                return@withContext true
            else
                return@withContext false
        }
    }

    /**
     * Stores clients for the Pedidos tipo. Under esTodo "N" it applies per-row codes from prcs,
     * and otherwise it bulk-inserts. All database work after the msgId check runs on the IO
     * dispatcher.
     */
    @Throws(Exception::class)
    private suspend fun validResClientPed(clientResponse: ClientResponse): Boolean {
        if (clientResponse.msgiId == -1) {
            listener.onError(clientResponse.msg_str)
            return false
        }
        return withContext(Dispatchers.IO) {
            var insertTablaClientes = false
            // A full sync empties these tables first, because insertClienteSync and the master
            // inserts add whole lists.
            if (sincronizarRetrofit.esTodo == "S") {
                App.myDbHelper.deleteData("", "ClienteSync")
                App.myDbHelper.deleteData("", "CanalSync")
                App.myDbHelper.deleteData("", "ZonaSync")
                App.myDbHelper.deleteData("", "AtributosEspecialesSync")
                App.myDbHelper.deleteData("", "FormasPago")
                App.myDbHelper.deleteData("", "Frecuenciatb")
                App.myDbHelper.deleteData("", "Inicia")
                App.myDbHelper.deleteData("", "AtributosEspeciales")
                App.myDbHelper.deleteData("", "ListaPrecios")
            }
            // Deleted clients are looked up by idEmpresa. For example, with rows [A ok, B fails,
            // "" ok], only the third result is kept, so insertTablaClientes ends up true.
            insertTablaClientes = if (sincronizarRetrofit.esTodo == "N") {
                // B elimina, A actualiza, el resto inserta; cuenta el resultado del ultimo cliente
                if ( (clientResponse.clientes.isNotEmpty())) {
                    for (cliente in clientResponse.clientes) {
                        insertTablaClientes = when (cliente.prcs) {
                            "B" -> App.myDbHelper.DeleteCliente(cliente.idEmpresa)
                            "A" -> clienteDTO.updateCliente(cliente)
                            "" -> clienteDTO.insertClienteSyncS(cliente)
                            else -> clienteDTO.insertClienteSyncS(cliente)
                        }
                    }
                    insertTablaClientes
                } else {
                    true
                }
            } else {
                // Reached for "S" and for any value other than "N". Only "S" has cleared the table
                // first.
                App.myDbHelper.insertClienteSync(clientResponse.clientes)
            }

            // The && chain stops at the first failed insert, so later masters are skipped and
            // PROCESO_CLIENTES is not recorded.
            if (insertTablaClientes
                && App.myDbHelper.insertCanalSync(clientResponse.canales)
                && App.myDbHelper.insertZonaSync(clientResponse.zonas)
                && App.myDbHelper.insertAtributosEspecialesSync(clientResponse.atributos_especiales)
                && App.myDbHelper.insertFormasPago(clientResponse.defaultMasters.formasPago)
                && App.myDbHelper.insertFrecuencia(clientResponse.defaultMasters.frecuencia)
                && App.myDbHelper.insertInicia(clientResponse.defaultMasters.inicia)
                && App.myDbHelper.insertAtributosEspeciales(clientResponse.defaultMasters.atributosEspeciales)
                && App.myDbHelper.insertListaPrecio(clientResponse.listaPrecios))
                    return@withContext App.myDbHelper.upsertSincronizar(PROCESO_CLIENTES)
            else
                return@withContext false
        }
    }

    /**
     * Inserts news items with the flag false. Nothing is cleared beforehand and no sync marker is
     * written, so the result is only the insert outcome.
     */
    @Throws(Exception::class)
    private suspend fun validResNovedadPed(novedadResponse: NovedadesResponse): Boolean {
        if (novedadResponse.msgId == -1) {
            listener.onError(novedadResponse.msgStr)
            return false
        }
        return withContext(Dispatchers.IO) {
            App.myDbHelper.insertNovedades(novedadResponse.novedades, false)
        }
    }

    /**
     * Replaces the contacts on a full sync and adds to them otherwise. On success it writes the
     * marker under the literal code "CN" instead of a named constant.
     */
    @Throws(Exception::class)
    private suspend fun validResponseContact(contactoResponse: ContactoResponse): Boolean {
        if (contactoResponse.msg_id == -1) {
            listener.onError(contactoResponse.msg_str)
            return false
        }
        return withContext(Dispatchers.IO) {
            if (sincronizarRetrofit.esTodo == "S") {
                App.myDbHelper.deleteData("", "contacto")
            }
            if (App.myDbHelper.insertContacto(contactoResponse.contacto))
                return@withContext App.myDbHelper.upsertSincronizar("CN")
            else
                return@withContext false
        }
    }

    /**
     * Stores the route list for the Pedidos tipo. A full sync clears the rutero table and upserts
     * the whole list. A partial sync applies the B, A and other codes row by row, and only the
     * result of the last row decides success.
     */
    @Throws(Exception::class)
    private suspend fun validResRuteroPed(ruteroResponse: RuteroResponse): Boolean {
        if (ruteroResponse.msgId == -1) {
            listener.onError(ruteroResponse.msgStr)
            return false
        }
        return withContext(Dispatchers.IO) {
            if (sincronizarRetrofit.esTodo == "S") {
                App.myDbHelper.deleteData("", "rutero")
            }

            var insertTablaRutero = true

            // Actualizacion parcial: B elimina, A actualiza, el resto inserta
            if (sincronizarRetrofit.esTodo == "N") {
                // For example, with rows [B fails, A ok], only the second result is kept and the
                // marker is still written. An empty partial list counts as success.
                if (ruteroResponse.rutero.isNotEmpty()) {
                    for (rutero in ruteroResponse.rutero) {
                        when (rutero.proceso) {
                            "B" -> insertTablaRutero = App.myDbHelper.DeleteRutero(rutero.id)
                            "A" -> insertTablaRutero = App.myDbHelper.updateRuteroS(rutero)
                            "" -> insertTablaRutero = App.myDbHelper.updateOrInsertRuteros(listOf(rutero))
                            else -> insertTablaRutero = App.myDbHelper.updateOrInsertRuteros(listOf(rutero))
                        }
                    }
                } else {
                    insertTablaRutero = true
                }
            } else {
                // Reached for "S" and for any value other than "N".
                insertTablaRutero =
                    App.myDbHelper.updateOrInsertRuteros(ruteroResponse.rutero)
            }

            if (insertTablaRutero)
                return@withContext App.myDbHelper.upsertSincronizar(PROCESO_RUTERO)
            else
                return@withContext false
        }
    }

    /**
     * Rebuilds the current day's orders: each header is joined with its items by id and saved
     * through DocumentDTO. It is not suspend, so it runs in whatever context getData was called
     * from, not on the IO dispatcher.
     */
    @Throws(Exception::class)
    private fun validResDocumentPed(doc: DocumentResponse): Boolean {
        // No orders counts as success and leaves PROCESO_DOCUMENTOS_ACTUAL unrecorded.
        if (doc.pedidosRequest.isNullOrEmpty())
            return true

        // Headers without any items at all are rejected outright, before any order is written.
        if (doc.itemsRequest.isNullOrEmpty()) {
            listener.onError("No se encontraron items del pedido")
            return false
        }
        // Each order is handled inside its own try, so an exception in one order is reported and
        // the loop moves on to the next.
        for (itemPedido in doc.pedidosRequest) {
            try {
                val idPedido = itemPedido.id
                // Items are matched to their header by idPd. For example, with headers 5 and 7 and
                // items whose idPd is 5, 5 and 7, order 5 gets two items and order 7 gets one.
                val itemsPedido = doc.itemsRequest.filter { p -> p.idPd == idPedido }.toMutableList()

                // Unlike an exception, this returns at once. Orders saved before this one stay
                // saved, later ones are skipped and the marker is not written.
                if (itemsPedido.isEmpty()) {
                    listener.onError("No se encontraron los items del pedido " + itemPedido.idDocument)
                    return false
                }

                val clienteDTO = co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO()
                // The client's price list is looked up from the order's idEmp and stamped on every
                // item of that order.
                val idLp = clienteDTO.getIdLp(itemPedido.idEmp)

                // The lambda parameter hides the outer header variable, so inside the lambda
                // itemPedido is the item. The same element is written back at its own index.
                itemsPedido.forEachIndexed { index, itemPedido ->
                    itemPedido.lp = idLp
                    itemPedido.desc = itemPedido.descu
                    itemsPedido[index] = itemPedido
                }

                // The header keeps a new list with the prepared items.
                itemPedido.dll = itemsPedido.toMutableList()

                val docDto = DocumentDTO()
                try {
                    // endTransaction sits in finally, so the transaction is closed even when
                    // upsetDocument throws.
                    docDto.db.writableDatabase.beginTransaction()
                    // The server's ped becomes the local document number and the server id moves
                    // to idExterno. id is then reset to 0, so the server id survives only in
                    // idExterno. tipoDoc is set to 1 for every downloaded order.
                    itemPedido.idDocument = itemPedido.ped
                    itemPedido.idExterno = itemPedido.id
                    itemPedido.id = 0
                    itemPedido.tipoDoc = 1
                    docDto.upsetDocument(itemPedido)
                } catch (e: Exception) {
                    // An exception in the upsert is reported, endTransaction still runs, and the
                    // loop continues.
                    listener.onError(validException(e.message))
                } finally {
                    docDto.db.writableDatabase.endTransaction()
                }
            } catch (e: Exception) {
                listener.onError(validException(e.message))
            }
        }


        // PROCESO_DOCUMENTOS_ACTUAL is recorded even when single orders failed above. Visits are
        // inserted afterwards and their result is ignored, so once past the checks this always
        // returns true.
        App.myDbHelper.upsertSincronizar(PROCESO_DOCUMENTOS_ACTUAL)
        if (!doc.visitasRequest.isNullOrEmpty())
            App.myDbHelper.insertVisitaServicio(doc.visitasRequest)
        return true
    }

    /**
     * Works like validResDocumentPed for the newer API model: headers are matched to details by
     * idpd, and upsetDocumentApi stores each order. After the marker it inserts the payload's news
     * items instead of visits. Once past the first two checks it returns true, even when single
     * orders failed.
     */
    @Throws(Exception::class)
    private fun validResDocumentPedApi(doc: DocumentDayResponse): Boolean {
        if (doc.encabezadoPedido.isNullOrEmpty())
            return true

        if (doc.detallePedido.isNullOrEmpty()) {
            listener.onError("No se encontraron items del pedido")
            return false
        }

        for (itemPedido in doc.encabezadoPedido) {
            try {
                // Headers and details are joined on idpd here, while the other variant uses id on
                // one side and idPd on the other.
                val idPedido = itemPedido.idpd
                val itemsPedido = doc.detallePedido.filter { p -> p.idpd == idPedido }.toMutableList()

                if (itemsPedido.isEmpty()) {
                    listener.onError("No se encontraron los items del pedido " + itemPedido.idpd)
                    return false
                }

                val clienteDTO = co.jaldenia.abako.abako.mvp.databases.dto.ClienteDTO()
                val idLp = clienteDTO.getIdLp(itemPedido.idEmp)

                itemsPedido.forEachIndexed { index, itemPedido ->
                    itemPedido.lp = idLp
                    itemPedido.descu = itemPedido.descu
                    itemsPedido[index] = itemPedido
                }

                itemPedido.dll = itemsPedido.toMutableList()

                val docDto = DocumentDTO()
                try {
                    docDto.db.writableDatabase.beginTransaction()
                    // Any exception from the conversion of ped or from the upsert is caught below.
                    // That order is reported and skipped, and the loop continues.
                    itemPedido.idDocument = itemPedido.ped.toInt()
                    // A missing server id becomes 0 in idExterno.
                    itemPedido.idExterno = itemPedido.id ?: 0
                    itemPedido.id = 0
                    itemPedido.tipoDoc = 1
                    docDto.upsetDocumentApi(itemPedido)
                } catch (e: Exception) {
                    listener.onError(validException(e.message))
                } finally {
                    docDto.db.writableDatabase.endTransaction()
                }
            } catch (e: Exception) {
                listener.onError(validException(e.message))
            }
        }

        App.myDbHelper.upsertSincronizar(PROCESO_DOCUMENTOS_ACTUAL)

        if (!doc.novedades.isNullOrEmpty())
            // The result of the news insert is ignored.
            App.myDbHelper.insertNovedadCreadaServicio(doc.novedades)
        return true
    }

    /**
     * Upserts every inventory row on the IO dispatcher, each through a new InventarioSyncDTO. A
     * full sync clears InventarioSync through App.abakoHelper first, and partial mode only
     * upserts, so rows are never removed one by one.
     */
    @Throws(Exception::class)
    private suspend fun validResInventariosPed(inventarioResponse: InventarioResponse): Boolean {
        if (inventarioResponse.msgId == -1) {
            listener.onError(inventarioResponse.msgStr)
            return false
        }
        return withContext(Dispatchers.IO) {
            if (sincronizarRetrofit.esTodo == "S") {
                // Each inventory row is upserted without checking the result. The return value
                // comes only from the PROCESO_INVENTARIOS marker.
                App.abakoHelper.clearTable("InventarioSync")
            }

            for (sync in inventarioResponse.inventarios) {
                val inventarioDTO = InventarioSyncDTO()
                inventarioDTO.upsertInventario(sync)
            }
            App.myDbHelper.upsertSincronizar(PROCESO_INVENTARIOS)
        }
    }

    /**
     * Stores price lists and their price details on the IO dispatcher. A full sync clears both
     * tables. A partial sync deletes the detail rows of each list named in borrado. For example, a
     * borrado id of 12 deletes PrecioSync rows matching "IdLp = 12", while the ListaPrecioSync row
     * itself is then upserted again only if it is in listaPrecios.
     */
    @Throws(Exception::class)
    private suspend fun validResPreciosPed(preciosResponse: PreciosResponse): Boolean {
        if (preciosResponse.msgId == -1) {
            listener.onError(preciosResponse.msgStr)
            return false
        }
        return withContext(Dispatchers.IO) {
            if (sincronizarRetrofit.esTodo == "S") {
                App.abakoHelper.clearTable("PrecioSync")
                App.abakoHelper.clearTable("ListaPrecioSync")
            }
            if (sincronizarRetrofit.esTodo == "N") {
                for (borrado in preciosResponse.borrado) {
                    App.abakoHelper.clearTable("PrecioSync", "IdLp = ${borrado.id}")
                }
            }
            for (sync in preciosResponse.listaPrecios) {
                val listaPrecioDTO = ListaPrecioDTO()
                listaPrecioDTO.upsertListaPrecio(sync)
            }
            val precioDTO = PrecioSyncDTO()
            // The !! makes a null detallePrecios throw a NullPointerException, which leaves
            // getData uncaught. Only a successful bulk upsert writes the marker, under the literal
            // code "PR".
            if (precioDTO.upsertPrecioAll(preciosResponse.detallePrecios!!))
                return@withContext App.myDbHelper.upsertSincronizar("PR")
            else
                return@withContext false
        }
    }

    /**
     * Stores lines, categories, attributes, brands and articles on the IO dispatcher. Partial
     * deletes and the article write both happen only when the payload has no focalizados, so a
     * focalized payload updates only the catalogs here. Exceptions in the upsert block are
     * reported and turn into false.
     */
    @Throws(Exception::class)
    private suspend fun validResArticuloPed(articuloResponse: ArticuloResponse): Boolean {
        if (articuloResponse.msgId === -1) {
            listener.onError(articuloResponse.msgStr)
            return false
        }

        return withContext(Dispatchers.IO) {
            if (sincronizarRetrofit.esTodo == "N") {
                // The focalizados check sits inside the loop but does not change between rows. For
                // example, with borrado ids [3, 9] and no focalizados, rows with IdArt 3 and 9 are
                // deleted, and with focalizados present nothing is deleted.
                for (borrado in articuloResponse.borrado) {
                    if (articuloResponse.focalizados.isNullOrEmpty()) {
                        App.abakoHelper.clearTable("ArticuloSync", "IdArt = ${borrado.id.toInt()}")
                    }
                }
            }

            // The borrado deletes above sit outside this try, so an exception there leaves the
            // method and getData.
            try {
                /* Lineas */
                if (!articuloResponse.lineas.isNullOrEmpty()) {
                    // The results of the line, category and attribute upserts are not checked.
                    // Each row gets a new DTO.
                    for (sync in articuloResponse.lineas) {
                        val lineaDTO = LineaSyncDTO()
                        lineaDTO.upsertLinea(sync)
                    }
                }
                /* Categorias */
                if (!articuloResponse.categorias.isNullOrEmpty()) {
                    for (sync in articuloResponse.categorias) {
                        val categoriaDTO = CategoriaSyncDTO()
                        categoriaDTO.upsertCategoria(sync)
                    }
                }
                /* Atributos */
                if (!articuloResponse.atributos.isNullOrEmpty()) {
                    for (atributo in articuloResponse.atributos) {
                        val atributoDTO = AtributoSyncDTO()
                        atributoDTO.upsertAtributo(atributo)
                    }
                }
                /* Marcas */
                val marcaDTO = MarcaSyncDTO()
                // If marcas fail, no articles are written and the method returns true without
                // recording PROCESO_ARTICULOS.
                if (marcaDTO.upsertMarcaAll(articuloResponse.marcas)) {
                    /* Articulos */
                    if (articuloResponse.focalizados.isNullOrEmpty()) {
                        val articuloDTO = ArticuloSyncDTO()
                        articuloDTO.upsertArticuloAll(articuloResponse.articulos)
                    }
                    return@withContext App.myDbHelper.upsertSincronizar(PROCESO_ARTICULOS)

                } else {
                    return@withContext true
                }
            } catch (e: Exception) {
                // The exception message goes through validException before reaching the listener.
                // getData then adds its own insert error.
                e.printStackTrace()
                listener.onError(validException(e.message))
                return@withContext false
            }
        }
    }

    /**
     * Stores the focalized-article payload on the IO dispatcher. This is the counterpart of
     * validResArticuloPed: deletes and article writes happen only when focalizados is non-empty.
     */
    @Throws(Exception::class)
    private suspend fun validResArtFocalPed(articuloResponse: ArticuloResponse): Boolean {
        if (articuloResponse.msgId === -1) {
            listener.onError(articuloResponse.msgStr)
            return false
        }

        return withContext(Dispatchers.IO) {
            if (sincronizarRetrofit.esTodo == "N") {
                for (borrado in articuloResponse.borrado) {
                    // Each deleted id is removed from both the focalized table and ArticuloSync.
                    // For example, a borrado id of 4 deletes the focalized entry for 4 and the
                    // ArticuloSync row matching "IdArt = 4".
                    if (!articuloResponse.focalizados.isNullOrEmpty()) {
                        App.myDbHelper.deleteArticulosFocalizados(borrado.id)
                        App.abakoHelper.clearTable("ArticuloSync", "IdArt = ${borrado.id.toInt()}")
                    }
                }
            }

            // Only null is skipped here. An empty list just runs the loop zero times, and the
            // upsert results are not checked.
            if (articuloResponse.lineas != null) {
                for (sync in articuloResponse.lineas) {
                    val lineaDTO = LineaSyncDTO()
                    lineaDTO.upsertLinea(sync)
                }
            }
            if (articuloResponse.categorias != null) {
                for (sync in articuloResponse.categorias) {
                    val categoriaDTO = CategoriaSyncDTO()
                    categoriaDTO.upsertCategoria(sync)
                }
            }

            // Lines and categories were already upserted above and are written again here. All
            // three inserts must succeed before PROCESO_ARTICULOS_FOCALIZADOS is recorded.
            if (App.myDbHelper.insertMarca(articuloResponse.marcas) &&
                App.myDbHelper.insertLinea(articuloResponse.lineas) &&
                App.myDbHelper.insertCategoria(articuloResponse.categorias, false)) {
                // With no focalizados nothing is written for articles, yet
                // PROCESO_ARTICULOS_FOCALIZADOS is still recorded.
                if (!articuloResponse.focalizados.isNullOrEmpty()) {
                    // The focalized list is written in bulk through myDbHelper and then again row
                    // by row through FocalizadoSyncDTO. The results of both writes are ignored.
                    App.myDbHelper.insertArticuloFocalizadosSyncs(articuloResponse.focalizados)

                    for (sync in articuloResponse.focalizados) {
                        val focalizadoDTO = FocalizadoSyncDTO()
                        focalizadoDTO.upsertFocalizado(sync)
                    }
                    val articuloDTO = ArticuloSyncDTO()
                    // Articles are written only on this path, so this method is the one that
                    // writes the articles of a focalized payload.
                    articuloDTO.upsertArticuloAll(articuloResponse.articulos)
                }

                return@withContext App.myDbHelper.upsertSincronizar(PROCESO_ARTICULOS_FOCALIZADOS)
            } else
                return@withContext false
        }
    }

    /**
     * Stores the document counter, legal texts and formats. It is not suspend, so it runs in
     * getData's calling context. tipo is the idMovimiento set by getData. A null response or null
     * legales returns false without calling the listener, and getData then reports its generic
     * insert error.
     */
    @Throws(Exception::class)
    private fun validResponseConsecutivo(consecutivoResponse: ConsecutivoResponse?, tipo: String?): Boolean {
        var status: Boolean = false

        if (consecutivoResponse != null
            && consecutivoResponse.legales != null) {
            // With an empty estado list, the counter is left untouched and the code goes straight
            // to legales and formats.
            if (!consecutivoResponse.estado.isEmpty()) {
                val messageResponse = consecutivoResponse.estado[0]
                // A positive msgId replaces the counter. The start value is the server's
                // consecutivo when it is above zero and 1 otherwise. For example, 250 starts at
                // 250 and 0 starts at 1. A msgId of zero or below deletes the counter and writes
                // no new one.
                if (messageResponse.msgId > 0) {
                    var consecutivoInicial = 1
                    if (consecutivoResponse.consecutivo > 0) {
                        consecutivoInicial = consecutivoResponse.consecutivo
                    }
                    // "60" maps to facturacion. "8", or any other value, maps to cartera.
                    App.myDbHelper.deleteConsecutive(if ((tipo == "60")) "facturacion" else "cartera")
                    App.myDbHelper.insertConsecutivo(if ((tipo == "60")) "facturacion" else "cartera", consecutivoInicial)
                } else {
                    App.myDbHelper.deleteConsecutive(if ((tipo == "60")) "facturacion" else "cartera")
                }
            }

            // A full sync clears legales and formato before the inserts below. Both inserts must
            // succeed before PROCESO_CONSECUTIVO is recorded.
            if(sincronizarRetrofit.esTodo == "S"){
                App.myDbHelper.deleteData("", "legales")
                App.myDbHelper.deleteData("", "formato")
            }

            // Insertar los legales
            if(App.myDbHelper.insertLegales(consecutivoResponse.legales) && App.myDbHelper.insertFormatos(consecutivoResponse.formato)) {
                status = App.myDbHelper.upsertSincronizar(PROCESO_CONSECUTIVO)
            }
        }

        return status
    }

    /**
     * Stores clients for the Cartera tipo. It always bulk-inserts and ignores per-row prcs codes.
     * The full-sync deletes run in the caller's context, before the switch to the IO dispatcher.
     */
    @Throws(Exception::class)
    private suspend fun validResponseCli(clientResponse: ClientResponse): Boolean {
        if (clientResponse.msgiId == -1) {
            listener.onError(clientResponse.msg_str)
            return false
        }
        if (sincronizarRetrofit.esTodo == "S") {
            App.myDbHelper.deleteData("", "ClienteSync")
            App.myDbHelper.deleteData("", "CanalSync")
            App.myDbHelper.deleteData("", "ZonaSync")
            App.myDbHelper.deleteData("", "AtributosEspecialesSync")
            App.myDbHelper.deleteData("", "FormasPago")
            App.myDbHelper.deleteData("", "Frecuenciatb")
            App.myDbHelper.deleteData("", "Inicia")
            App.myDbHelper.deleteData("", "AtributosEspeciales")
            App.myDbHelper.deleteData("", "ListaPrecios")
        }

        return withContext(Dispatchers.IO) {
            // Under esTodo "N" nothing was cleared, so existing rows remain and this insert adds
            // the new list to them.
            val insertTablaClientes = App.myDbHelper.insertClienteSync(clientResponse.clientes)

            if (insertTablaClientes
                && App.myDbHelper.insertCanalSync(clientResponse.canales)
                && App.myDbHelper.insertZonaSync(clientResponse.zonas)
                && App.myDbHelper.insertAtributosEspecialesSync(clientResponse.atributos_especiales)
                && App.myDbHelper.insertFormasPago(clientResponse.defaultMasters.formasPago)
                && App.myDbHelper.insertFrecuencia(clientResponse.defaultMasters.frecuencia)
                && App.myDbHelper.insertInicia(clientResponse.defaultMasters.inicia)
                && App.myDbHelper.insertAtributosEspeciales(clientResponse.defaultMasters.atributosEspeciales)
                && App.myDbHelper.insertListaPrecio(clientResponse.listaPrecios))
                return@withContext App.myDbHelper.upsertSincronizar(PROCESO_CLIENTES)
            else
                return@withContext insertTablaClientes
        }
    }

    /**
     * Applies the accounts receivable payload on the IO dispatcher. A full sync clears cartera and
     * estado_cartera. The rows are then processed one by one by their prcs code, whatever the
     * esTodo value.
     */
    @Throws(Exception::class)
    private suspend fun validResponseCart(carteraResponse: CarteraResponse): Boolean {
        if (carteraResponse.msg_id == -1) {
            listener.onError(carteraResponse.msg_str)
            return false
        }
        return withContext(Dispatchers.IO) {
            if (sincronizarRetrofit.esTodo == "S") {
                App.myDbHelper.deleteData("", "cartera")
                App.myDbHelper.deleteData("", "estado_cartera")
            }

            // The result of the state insert is not checked.
            App.myDbHelper.insertEstadoCartera(carteraResponse.default_masters.estadoCarteras)

            // An empty payload starts as true, so it still writes the marker. Otherwise the result
            // of the last processed row replaces this value.
            var saveBorrado = carteraResponse.cartera.isNullOrEmpty()

            if (carteraResponse.cartera.isNotEmpty()) {
                var i = 0
                var size = carteraResponse.cartera.size
                while (i < size) {
                    // Deleted rows are found by fac. For example, with three rows where only the
                    // last update fails, saveBorrado ends false and no marker is written.
                    saveBorrado = when (carteraResponse.cartera.get(i).prcs) {
                        "B" -> App.myDbHelper.DeleteCartera(carteraResponse.cartera.get(i).fac)
                        "A" -> App.myDbHelper.updateCarteraS(carteraResponse.cartera.get(i))
                        "" -> App.myDbHelper.insertCarteraSyncS(carteraResponse.cartera.get(i))
                        else -> App.myDbHelper.insertCarteraSyncS(carteraResponse.cartera.get(i))
                    }
                    ++i
                }
            }

            if (saveBorrado)
                return@withContext App.myDbHelper.upsertSincronizar(PROCESO_CARTERAS)
            else
                return@withContext false
        }
    }

    /**
     * Route sync for the Cartera tipo. It is not suspend, runs in the calling context and ignores
     * esTodo and per-row codes. The whole list goes to updateOrInsertRuteros, and the marker is
     * written only if that returns true.
     */
    @Throws(Exception::class)
    private fun validResponseRutero(ruteroResponse: RuteroResponse): Boolean {
        if (ruteroResponse.msgId == -1) {
            listener.onError(ruteroResponse.msgStr)
            return false
        }
        return if (App.myDbHelper.updateOrInsertRuteros(ruteroResponse.rutero))
            App.myDbHelper.upsertSincronizar(PROCESO_RUTERO)
        else
            return false
    }

    /**
     * Stores the receipt payment forms, payment subtypes and banks. It is not suspend and runs in
     * the calling context.
     */
    @Throws(Exception::class)
    private fun validResponseConfigCartera(configCarteraResponse: ConfigCarteraResponse): Boolean {
        if (configCarteraResponse.msgId == -1) {
            listener.onError(configCarteraResponse.msg_str)
            return false
        }
        // A full sync clears the three payment tables. All three inserts must then succeed before
        // PROCESO_CONFIG_CARTERA is recorded.
        if (sincronizarRetrofit.esTodo == "S") {
            App.myDbHelper.deleteData("", "formaPagoRecibo")
            App.myDbHelper.deleteData("", "subTiposPago_recibos")
            App.myDbHelper.deleteData("", "bancos")
        }

        // The inserts run in order and stop at the first false, so the later tables stay empty
        // after a full sync whose first insert failed.
        return if (App.myDbHelper.insertFormaPago(configCarteraResponse.formaPagoRecibos)
            && App.myDbHelper.insertSubTpRecibos(configCarteraResponse.subTpReciboses)
            && App.myDbHelper.insertBanco(configCarteraResponse.banco)
        )
            App.myDbHelper.upsertSincronizar(PROCESO_CONFIG_CARTERA)
        else
            false
    }

    /**
     * Replaces the employee configuration on the IO dispatcher. Because getData forces esTodo to
     * "S" for GetConfiguracion, any existing rows are cleared whenever this is reached through
     * that entity. With no existing rows, the delete is skipped and the insert simply fills the
     * table.
     */
    @Throws(Exception::class)
    private suspend fun validResponseConfig(configResponse: ConfiguracionResponse): Boolean {
        if (configResponse.msgId == -1) {
            listener.onError(configResponse.msgStr)
            return false
        }

        return withContext(Dispatchers.IO) {
            val confL = App.myDbHelper.selectConfiguracion()
            if(!confL.isNullOrEmpty() && sincronizarRetrofit.esTodo == "S") {
                App.myDbHelper.deleteData("1=1", "configuracion_emple")
            }

            // The PROCESO_CONFIGURACION marker is written only when the insert succeeds.
            if (App.myDbHelper.insertConfiguracion(configResponse.configuraciones))
                App.myDbHelper.upsertSincronizar(PROCESO_CONFIGURACION)
            else
                false
        }
    }

    /**
     * Asks the server to delete notifications, using the request passed in. That parameter hides
     * the shared field, which stays unchanged. The method returns true only when a response
     * arrives, no error was recorded and msgId is not -1. It uses the listener that the last
     * getData set.
     */
    @Throws(Exception::class)
    suspend fun deleteNotifi(sincronizarRetrofit: SincronizarRetrofit): Boolean {

        val error = Ref.ObjectRef<String?>()

        val response: DeleteResponse? = withContext(Dispatchers.IO) {
            rptaDeleteCL(sincronizarRetrofit, error)
        }

        // A recorded error overrides any response. A null response with no error goes to the else
        // branch as well.
        if (response != null && error.element.isNullOrEmpty()) {
            return if (response.msgId != -1)
                true
            else {
                // An empty or null server message is replaced by a fixed text.
                listener.onError(if (response.msgStr.isNullOrEmpty()) "Error no encontrado DELETE NOTI CL" else response.msgStr)
                false
            }

        } else {
            // A transport error is reported through validException. Otherwise the message names
            // the request's entidad.
            listener.onError(if (!error.element.isNullOrEmpty()) validException(error.element) else "Error al eliminar notificación ${sincronizarRetrofit.entidad}")
            return false
        }
    }

    /**
     * Builds a new RestGeneric with the given timeout for each call and posts entidad with the
     * shared request. Any exception is turned into text through validException and stored in
     * error, and the function then returns null.
     */
    private fun getRequestRetrofit(
        timeOut: Long,
        entidad: String,
        error: Ref.ObjectRef<String?>
    ) : Response<JsonCompress>?{
        var jsonComp : Response<JsonCompress>? = null

        try {
            val result: RestGeneric = RestGeneric(timeOut)
            jsonComp =
                result.PostSync(entidad, sincronizarRetrofit)

        }catch (e: Exception){
            error.element = validException(e.message)
        }
        return jsonComp

    }

    /**
     * Same pattern as getRequestRetrofit for the "DeleteNoti" call, but RestGeneric is built with
     * its default constructor instead of a timeout. On an exception, error is filled and null is
     * returned.
     */
    private fun rptaDeleteCL(
        sincronizarRetrofit: SincronizarRetrofit,
        error: Ref.ObjectRef<String?>
    ) : DeleteResponse?{
        var res : DeleteResponse? = null
        try {
            res = RestGeneric().Delete("DeleteNoti", sincronizarRetrofit)
        }catch (e: Exception){
            error.element = validException(e.message)
        }
        return res
    }
}
