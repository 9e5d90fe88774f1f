/*
 * Loads master data for the general module into the local database and tells a
 * ProcessingResponseListener what to show next. updateMaestrosMenuPrincipal chains four
 * Volley-based synchronizers and starts a coroutine fetch of legal consecutives. checkCartera runs
 * a sequence of REST fetches through getData; each reply is decompressed, parsed with Gson and
 * stored by a validResponse method. getInformeInicial asks the view model for a supervisor report
 * and parses its XML into the supervisor table. All getData requests share the sincronizarRetrofit
 * object, and each call overwrites its idMovimiento.
 */
package co.jaldenia.abako.abako.activities.general

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.PROCESO_CLIENTES
import co.jaldenia.abako.abako.PROCESO_CONTACTOS
import co.jaldenia.abako.abako.PROCESO_RUTERO
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.ui.viewmodel.PedidosFragmentViewModel
import co.jaldenia.abako.abako.connectionRest.Rest.RestGeneric
import co.jaldenia.abako.abako.data.entities.SincronizarRetrofit
import co.jaldenia.abako.abako.data.entities.cartera.CarteraResponse
import co.jaldenia.abako.abako.data.entities.cartera.ClientResponse
import co.jaldenia.abako.abako.data.entities.cartera.ConfigCarteraResponse
import co.jaldenia.abako.abako.data.entities.cartera.ConsecutivoResponse
import co.jaldenia.abako.abako.data.entities.cartera.ContactoResponse
import co.jaldenia.abako.abako.data.entities.cartera.RuteroResponse
import co.jaldenia.abako.abako.data.entities.entregas.EntregaMaestroResponse
import co.jaldenia.abako.abako.data.entities.entregas.MotivosDevolucionResponse
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse
import co.jaldenia.abako.abako.data.entities.supervisor.Supervisor
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO
import co.jaldenia.abako.abako.syncronizers.BaseSyncronizer
import co.jaldenia.abako.abako.syncronizers.ClientesProcessor
import co.jaldenia.abako.abako.syncronizers.ClientesSyncronizer
import co.jaldenia.abako.abako.syncronizers.ContactoProcessor
import co.jaldenia.abako.abako.syncronizers.ContactosSyncronizer
import co.jaldenia.abako.abako.syncronizers.NovedadesProcessor
import co.jaldenia.abako.abako.syncronizers.NovedadesSyncronizer
import co.jaldenia.abako.abako.syncronizers.ProcessingResponseListener
import co.jaldenia.abako.abako.syncronizers.RuteroProcessor
import co.jaldenia.abako.abako.syncronizers.RuteroSyncronizer
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.abako.utils.networking.ZipUtils

import com.android.volley.RequestQueue
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import java.io.IOException
import java.io.StringReader
import java.text.DateFormat
import java.util.Date
import java.util.HashMap

import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.parsers.ParserConfigurationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject
import org.xml.sax.InputSource
import org.xml.sax.SAXException

/**
 * Entity codes that checkCartera hands to deleteNotifi after the clients, cartera, contacts and
 * route steps.
 */
const val COD_CLIENTE = "CL"
const val COD_CARTERA = "CR"
const val COD_RUTERO = "RU"
const val COD_CONTACTO = "CT"


class InteractorGeneral(
    private val listener: ProcessingResponseListener,
    private val requestQueue: RequestQueue,
    private val view: GeneralContract.View?,
    private val viewModel: PedidosFragmentViewModel
) : BaseSyncronizer.OnResponseListener {

    private val mydb = DBHelper.getInstance()
    /**
     * Read once when the interactor is built, so every request this instance creates carries that
     * employee's id even if the stored employee changes later.
     */
    private val empleado = mydb.recuperarInfoEmpleado()
    private val sincronizarDTO = SincronizarDTO(mydb)

    /**
     * Each synchronizer gets its own processor bound to the same database and listener, and
     * reports back through this class's OnResponseListener methods; the run order is only set in
     * updateMaestrosMenuPrincipal.
     */
    private val clientesSyncronizer: BaseSyncronizer = ClientesSyncronizer(
        ClientesProcessor(mydb, listener),
        mydb,
        requestQueue,
        this
    )

    private val novedadesSyncronizer: BaseSyncronizer = NovedadesSyncronizer(
        NovedadesProcessor(mydb, listener),
        mydb,
        requestQueue,
        this
    )

    private val contactoSyncronizer: BaseSyncronizer = ContactosSyncronizer(
        ContactoProcessor(mydb, listener),
        mydb,
        requestQueue,
        this
    )

    private val ruteroSyncronizer: BaseSyncronizer = RuteroSyncronizer(
        RuteroProcessor(mydb, listener),
        mydb,
        requestQueue,
        this
    )

    /**
     * Read only by cleanUp; the order in which synchronizers run comes from the nextSyncronizer
     * links, not from this list.
     */
    private val syncronizerList = arrayListOf(
        clientesSyncronizer, novedadesSyncronizer, contactoSyncronizer, ruteroSyncronizer
    )

    /**
     * The date string is built once, at construction. A clock value of 1700 ms gives
     * "/Date(1700+0200)/", and every getData request reuses it along with whatever idMovimiento
     * the last call set.
     */
    val sincronizarRetrofit: SincronizarRetrofit = SincronizarRetrofit(
        empleado.idEmpleado,
        "/Date(" + Date().time + "+0200)/"
    )

    /**
     * Shared by every parse in this class; the FULL date and time styles only matter for fields
     * that Gson maps to Date.
     */
    private val gson: Gson = GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create()

    /**
     * Both overrides only delegate to the defaults in BaseSyncronizer.OnResponseListener, so
     * synchronizer errors and messages get no extra handling here.
     */
    override fun onNetworkError(error: VolleyError) {
        super.onNetworkError(error)
    }

    override fun onShowMsg(message: String) {
        super.onShowMsg(message)
    }

    /**
     * When sincronizarDTO reports syncs for today for the clients, contacts and route processes,
     * nothing is downloaded: the spinner is hidden, a toast says the data was already synced, and
     * the orders home page is shown.
     */
    fun updateMaestrosMenuPrincipal() {
        if (sincronizarDTO.tieneSincronizacionesHoy(
                listOf(
                    PROCESO_CLIENTES,
                    PROCESO_CONTACTOS,
                    PROCESO_RUTERO
                )
            )
        ) {
            view?.hideProgressBar()
            view?.showToast("Ya fue sincronizado el día de hoy")
            listener.replaceMainFragment(
                R.id.pedidos_nav_inicio_page,
                App.getContext().resources.getString(R.string.menu_inicio), false
            )
        } else {
            // Records the same value "FA" for each of the three processes through
            // insertFechaActualizacion before any download starts.
            val map = HashMap<String, String>()
            map[PROCESO_CLIENTES] = "FA"
            map[PROCESO_CONTACTOS] = "FA"
            map[PROCESO_RUTERO] = "FA"
            crearListActualizacion(map)
            // Wires the chain clients, novelties, contacts, route, each showing progress as it
            // starts. All links and hooks are set before build() and execute() run on the head, so
            // the chain is complete when the first synchronizer finishes.
            clientesSyncronizer.preExecutionTasks = {
                listener.showProgress()
            }
            clientesSyncronizer.nextSyncronizer = novedadesSyncronizer
            novedadesSyncronizer.preExecutionTasks = {
                listener.showProgress()
            }
            novedadesSyncronizer.nextSyncronizer = contactoSyncronizer
            contactoSyncronizer.preExecutionTasks = {
                listener.showProgress()
            }
            contactoSyncronizer.nextSyncronizer = ruteroSyncronizer
            ruteroSyncronizer.preExecutionTasks = {
                listener.showProgress()
            }
            clientesSyncronizer.build()
            clientesSyncronizer.execute()
            // Launched right after the chain starts and not awaited, so the legal consecutives
            // download runs alongside the synchronizers.
            GetLegales()
        }
    }

    /**
     * Fetches GetConsecutivo on the IO dispatcher in a scope not tied to any lifecycle. On failure
     * only the progress is hidden; getData has already shown any error text.
     */
    private fun GetLegales() {
        CoroutineScope(Dispatchers.IO).launch {
            if (!getData("GetConsecutivo")) {
                listener.hideProgress()
                return@launch
            }
        }
    }

    private fun parceSyncDevolucion(response: JSONObject) {
        val dataSinc = ZipUtils.decompressResponse(response)
        val resultSinc = gson.fromJson(
            dataSinc,
            MotivosDevolucionResponse::class.java
        )
        val motivosDev = resultSinc.motivos
        if (resultSinc.msgId == 1 && motivosDev.size > 0) {
            if (mydb.insertMotivoDev(motivosDev)) {
                mydb.deleteData("PROCESO = 'DEV_ENT'", "sincronizar")
                mydb.insertSincronizar("DEV_ENT", resultSinc.msgStr)
                listener.hideProgress()
                listener.replaceMainFragment(
                    R.id.entregas_nav_inicio_page,
                    App.getContext().resources.getString(R.string.menu_inicio),
                    false
                )
            } else {
                listener.hideProgress()
                listener.showMessage("Error registrando los datos")
            }
        } else {
            if (motivosDev.size == 0) {
                listener.hideProgress()
                listener.showMessage("No hay datos de motivos")
                listener.replaceMainFragment(
                    R.id.entregas_nav_inicio_page,
                    App.getContext().resources.getString(R.string.menu_inicio),
                    false
                )
            } else {
                listener.hideProgress()
                listener.showMessage(resultSinc.msgStr)
            }
        }
    }

    private fun crearListActualizacion(list: Map<String, String>) {
        mydb.insertFechaActualizacion(list)
    }

    /**
     * Called by the synchronizers through OnResponseListener; the JSON is ignored, and each call
     * navigates to the orders home page.
     */
    override fun onResponse(response: JSONObject) {
        listener.replaceMainFragment(
            R.id.pedidos_nav_inicio_page,
            App.getContext().resources.getString(R.string.menu_inicio),
            false
        )
    }

    private fun parceJsonEntregaMaestro(response: JSONObject) {
        val dataSinc = ZipUtils.decompressResponse(response)
        val resultSinc = gson.fromJson(dataSinc, EntregaMaestroResponse::class.java)
        if (resultSinc.msgId == 1) {
            mydb.insertTipoLiquidacion(resultSinc.tiposLiquidacion)
            mydb.insertOtrosCobros(resultSinc.otrosCobros)
        } else {
            listener.showMessage(resultSinc.msgStr)
            listener.hideProgress()
        }
    }

    /**
     * On success the grid response goes to the XML parser; an error string hides progress and is
     * shown as is.
     */
    private fun informeSupervidor() {
        viewModel.getInformeSupervisor(
            object : InformeSupervisor {
                override fun onSuccess(informeGridResponse: InformeGridResponse) {
                    parceJsonInforme20(informeGridResponse)
                }

                override fun onError(error: String) {
                    listener.hideProgress()
                    listener.showMessage(error)
                }

            }
        )
    }

    fun getInformeInicial() {
        informeSupervidor()
    }

    /**
     * Turns the report XML into Supervisor rows, and null or empty XML exits the module. The
     * Codigo, Asesor, Longitud, Latitud and Fecha elements are all read at the same index i, so
     * the n-th of each tag is taken to belong to the same supervisor.
     */
    private fun parceJsonInforme20(informeGridResponse: InformeGridResponse) {
        val supervisores = ArrayList<Supervisor>()
        if (informeGridResponse.xMLInforme != null && informeGridResponse.xMLInforme != "") {
            try {
                val factory = DocumentBuilderFactory.newInstance()
                // Keep entities of the received XML from being resolved
                factory.isExpandEntityReferences = false
                try {
                    factory.setFeature("http://xml.org/sax/features/external-general-entities", false)
                    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false)
                } catch (e: ParserConfigurationException) {
                    // Parser does not support these features
                }
                val builder = factory.newDocumentBuilder()
                val inp = InputSource()
                if (informeGridResponse.xMLInforme != null) {
                    inp.characterStream = StringReader(informeGridResponse.xMLInforme)
                }
                val doc = builder.parse(inp)
                var status = true
                var i = 0
                // A first probe checks that Codigo number i exists, and a lookahead after each row
                // decides whether another row follows.
                while (status) {
                    val supervisor = Supervisor()
                    try {
                        // item(i) returns null past the last element, so textContent throws and
                        // lands in the catch. Only i = 0 can get here, because later passes start
                        // only after the lookahead found a numeric Codigo.
                        doc.getElementsByTagName("Codigo").item(i).textContent
                    } catch (e: Exception) {
                        status = false
                        // With no Codigo at all, users whose "Grupos" preference lacks
                        // "SUPERVISORES" leave the module. Supervisors fall through with an empty
                        // list and stay on the current screen.
                        val rol =
                            App.prefs.getString("Grupos", null)
                        if (rol == null || rol.isEmpty() || !rol.contains("SUPERVISORES")) {
                            listener.exitModuleWithMessage("No se encontraron datos")
                            return
                        }
                    }
                    if (status) {
                        supervisor.codigo =
                            doc.getElementsByTagName("Codigo").item(i).textContent
                        supervisor.asesor =
                            doc.getElementsByTagName("Asesor").item(i).textContent
                        supervisor.longitud =
                            doc.getElementsByTagName("Longitud").item(i).textContent.toDouble()
                        supervisor.latitud =
                            doc.getElementsByTagName("Latitud").item(i).textContent.toDouble()
                        supervisor.fecha = doc.getElementsByTagName("Fecha").item(i).textContent
                        i++
                        // Stop once the next Codigo is missing or not numeric
                        try {
                            val codigo = doc.getElementsByTagName("Codigo")
                                .item(i).textContent
                            codigo.toInt()
                        } catch (e: Exception) {
                            status = false
                        }
                        // The row is added after the lookahead, so the last row is kept even when
                        // the lookahead ends the loop. Example: Codigo values "10" and "20" give i
                        // = 0 with lookahead "20" passing, then i = 1 with item(2) missing, for
                        // two rows.
                        supervisores.add(supervisor)
                    }
                }
            } catch (e: ParserConfigurationException) {
                e.printStackTrace()
            } catch (e: SAXException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        } else {
            listener.exitModuleWithMessage("No se encontraron datos")
        }
        // The old supervisor table is cleared only when new rows were parsed, so a failed or empty
        // report keeps the previous data.
        if (supervisores.size > 0) {
            mydb.deleteData("1=1", "supervisor")
        }
        if (!supervisores.isEmpty()) {
            // Navigates to the supervisor home only if the insert succeeds; a failed insert shows
            // a message and leaves the screen as it is.
            if (mydb.insertDataSupervisor(supervisores)) {
                listener.replaceMainFragment(
                    R.id.supervisor_nav_inicio,
                    "Supervisor", false
                )
            } else {
                listener.showMessage("Inconvenientes al insertar los datos del supervisor")
            }
        }
        // Reached on every path except the early return for users who are not supervisors.
        listener.hideProgress()
    }

    /**
     * When validarTabla returns false for "cartera", downloads the cartera masters in sequence;
     * otherwise it goes straight to the cartera home page.
     */
    fun checkCartera() {
        if (!mydb.validarTabla("cartera", "")) {
            listener.showProgress()
            // Runs on the main dispatcher. getData switches to IO only for the HTTP call, so
            // decompression, parsing and database inserts happen on the main thread.
            CoroutineScope(Dispatchers.Main).launch {
                try {
                    // Clients come first. Cartera and contacts follow only when their tables fail
                    // validarTabla, then route always, then payment configuration only when
                    // formaPagoRecibo fails it. The first false result hides progress and stops,
                    // and data stored by earlier steps is kept.
                    if (!getData("GetClients")) {
                        listener.hideProgress()
                        return@launch
                    }
                    if (!deleteNotifi(COD_CLIENTE)) {
                        listener.hideProgress()
                        return@launch
                    }
                    if (!mydb.validarTabla("estado_cartera", "")) {
                        if (!getData("GetCartera")) {
                            listener.hideProgress()
                            return@launch
                        }
                        if (!deleteNotifi(COD_CARTERA)) {
                            listener.hideProgress()
                            return@launch
                        }
                    }
                    if (!mydb.validarTabla("contacto", "")) {
                        if (!getData("GetContacto")) {
                            listener.hideProgress()
                            return@launch
                        }
                        if (!deleteNotifi(COD_CONTACTO)) {
                            listener.hideProgress()
                            return@launch
                        }
                    }
                    if (!getData("GetRutero")) {
                        listener.hideProgress()
                        return@launch
                    }

                    if (!deleteNotifi(COD_RUTERO)) {
                        listener.hideProgress()
                        return@launch
                    }
                    if (!mydb.validarTabla("formaPagoRecibo", "")) {
                        if (!getData("GetConfigCartera")) {
                            listener.hideProgress()
                            return@launch
                        }
                    }
                    listener.hideProgress()
                    listener.replaceMainFragment(R.id.nav_inicio_page, "Cartera", false)
                } catch (e: Exception) {
                    // Any exception thrown by a step, such as a Gson parse error, hides progress
                    // and shows the text returned by validException.
                    listener.hideProgress()
                    listener.showMessage(validException(e.message))
                }
            }
        } else {
            listener.hideProgress()
            listener.replaceMainFragment(R.id.nav_inicio_page, "Cartera", false)
        }
    }

    /**
     * Posts the request for entidad, then decompresses and parses the reply into the class
     * matching that name. It returns the result of the matching validResponse method, so false
     * means the step failed; most failure paths show a message first.
     */
    private suspend fun getData(entidad: String): Boolean {

        // Only GetConfigCartera and GetConsecutivo send a movement id, and every other entity
        // sends an empty string. The value is written into the shared sincronizarRetrofit, so it
        // stays set until the next getData call.
        val idParametro: String = when (entidad) {
            "GetConfigCartera" -> "8"
            "GetConsecutivo" -> "60"
            else -> ""
        }
        sincronizarRetrofit.idMovimiento = idParametro

        var responseValidate: Any?

        val servicioRest = withContext(Dispatchers.IO) {
            RestGeneric().Post(
                entidad,
                sincronizarRetrofit
            )
        }
        // A null response or empty content counts as a server error.
        if (servicioRest?.content.isNullOrEmpty()) {
            listener.showMessage("Error al obtener datos del servidor")
            return false
        }
        // An entity name not listed here returns false after the request has already been sent.
        val objectResponseClass = when (entidad) {
            "GetConfigCartera" -> ConfigCarteraResponse::class.java
            "GetRutero" -> RuteroResponse::class.java
            "GetContacto" -> ContactoResponse::class.java
            "GetCartera" -> CarteraResponse::class.java
            "GetClients" -> ClientResponse::class.java
            "GetConsecutivo" -> ConsecutivoResponse::class.java
            else -> return false
        }
        // Content is treated as compressed and goes through ZipUtils.decompress before Gson sees
        // it. Gson returns null for empty input, which is caught just below.
        val dataSinc = ZipUtils.decompress(servicioRest?.content)
        responseValidate = gson.fromJson(dataSinc, objectResponseClass)
        if (responseValidate == null) {
            listener.showMessage("Error al deserealizar datos")
            return false
        }
        // Each cast matches the class chosen above for the same name, so it cannot mismatch.
        return when (entidad) {
            "GetConfigCartera" -> validResponseConfigCartera(responseValidate as ConfigCarteraResponse)
            "GetRutero" -> validResponseRutero(responseValidate as RuteroResponse)
            "GetContacto" -> validResponseContact(responseValidate as ContactoResponse)
            "GetCartera" -> validResponseCart(responseValidate as CarteraResponse)
            "GetClients" -> validResponseCli(responseValidate as ClientResponse)
            "GetConsecutivo" -> validResponseConsecutivo(responseValidate as ConsecutivoResponse)
            else -> false
        }
    }

    /**
     * No msgId is checked here; the result is just whether a non-null legales list was stored by
     * insertLegales.
     */
    private fun validResponseConsecutivo(consecutivoResponse: ConsecutivoResponse?): Boolean {
        return if (consecutivoResponse != null && consecutivoResponse.legales != null) mydb.insertLegales(
            consecutivoResponse.legales
        ) else false
    }

    /**
     * A msgiId of -1 is the only server-side failure checked; any other value goes on to the
     * inserts.
     */
    private fun validResponseCli(clientResponse: ClientResponse): Boolean {
        if (clientResponse.msgiId == -1) {
            listener.hideProgress()
            listener.showMessage(clientResponse.msg_str)
            return false
        }
        // The nine inserts are joined with &&, so the first failing insert stops the rest while
        // earlier tables keep their new rows. Only full success records the PROCESO_CLIENTES sync
        // marker, and true is returned regardless of that call. A failed insert hides progress
        // without a message.
        return if (mydb.insertClienteSync(clientResponse.clientes) && mydb.insertCanalSync(
                clientResponse.canales
            ) && mydb.insertZonaSync(clientResponse.zonas) && mydb.insertAtributosEspecialesSync(
                clientResponse.atributos_especiales
            ) && mydb.insertFormasPago(clientResponse.defaultMasters.formasPago)
            && mydb.insertFrecuencia(clientResponse.defaultMasters.frecuencia) && mydb.insertInicia(
                clientResponse.defaultMasters.inicia
            )
            && mydb.insertAtributosEspeciales(clientResponse.defaultMasters.atributosEspeciales)
            && mydb.insertListaPrecio(clientResponse.listaPrecios)
        ) {
            mydb.insertSincronizar(PROCESO_CLIENTES, clientResponse.msg_str)
            true
        } else {
            listener.hideProgress()
            false
        }
    }

    /**
     * Stores cartera and its states but records no sync marker. A failed insert returns false
     * without a message, so checkCartera just hides progress and stops.
     */
    private fun validResponseCart(carteraResponse: CarteraResponse): Boolean {
        if (carteraResponse.msg_id == -1) {
            listener.hideProgress()
            listener.showMessage(carteraResponse.msg_str)
            return false
        }
        return if (mydb.insertCartera(carteraResponse.cartera)
            && mydb.insertEstadoCartera(carteraResponse.default_masters.estadoCarteras)
        ) {
            true
        } else {
            false
        }
    }

    private fun validResponseContact(contactoResponse: ContactoResponse): Boolean {
        if (contactoResponse.msg_id == -1) {
            listener.hideProgress()
            listener.showMessage(contactoResponse.msg_str)
            return false
        }
        // After a successful insert, the result of recording the CN marker becomes the return
        // value.
        return if (mydb.insertContacto(contactoResponse.contacto)) {
            mydb.insertSincronizar(PROCESO_CONTACTOS, contactoResponse.msg_str)
        } else {
            false
        }
    }

    /**
     * Route rows are updated or inserted rather than replaced. As with contacts, the return value
     * is whether the PROCESO_RUTERO marker was recorded.
     */
    private fun validResponseRutero(ruteroResponse: RuteroResponse): Boolean {
        if (ruteroResponse.msgId == -1) {
            listener.hideProgress()
            listener.showMessage(ruteroResponse.msgStr)
            return false
        }
        return if (mydb.updateOrInsertRuteros(ruteroResponse.rutero)) {
            mydb.insertSincronizar(PROCESO_RUTERO, ruteroResponse.msgStr)
        } else {
            false
        }
    }

    /**
     * Stores payment forms, receipt subtypes and banks, stopping at the first failed insert; no
     * sync marker is recorded for this step.
     */
    private fun validResponseConfigCartera(configCarteraResponse: ConfigCarteraResponse): Boolean {
        if (configCarteraResponse.msgId == -1) {
            listener.hideProgress()
            listener.showMessage(configCarteraResponse.msg_str)
            return false
        }
        return if (mydb.insertFormaPago(configCarteraResponse.formaPagoRecibos)
            && mydb.insertSubTpRecibos(
                configCarteraResponse.subTpReciboses
            ) && mydb.insertBanco(
                configCarteraResponse.banco
            )
        ) {
            true
        } else {
            false
        }
    }

    // Only builds the request for the entity; nothing is sent
    private suspend fun deleteNotifi(entidad: String): Boolean {
        val sincronizar = SincronizarRetrofit(
            empleado.idEmpleado,
            "/Date(" + Date().time + "+0200)/"
        )
        sincronizar.entidad = entidad
        return true
    }

    /**
     * Forwards cleanUp to each of the four synchronizers built above.
     */
    fun cleanUp() {
        for (synchronizer in syncronizerList) {
            synchronizer.cleanUp()
        }
    }
}
