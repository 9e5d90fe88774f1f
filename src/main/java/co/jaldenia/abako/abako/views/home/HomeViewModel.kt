/*
 * Drives the home screen: it posts the greeting and user name at start, builds the most-used
 * module shortcuts and decides whether a tapped module may open. A tap can be a HomeData row or a
 * numeric menu id, and both go through validModule. validModule checks the menu permission codes
 * from CodiUseCase and the business codes from NegocioDTO. A permitted module reaches
 * onModuleCount, for invoicing and wallet only after a stored consecutive is found or downloaded.
 * onModuleCount raises the module's use count, which onLoadModules ranks by, and posts the flag or
 * menu id the screen reacts to. The view model also counts unread notifications and checks a
 * position against geofence points.
 */
package co.jaldenia.abako.abako.views.home

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.abako.data.model.GeoModel
import co.jaldenia.abako.abako.abako.data.model.Notificacion
import co.jaldenia.abako.abako.abako.data.model.NotificacionesModel
import co.jaldenia.abako.abako.abako.domain.usecase.CodiUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.DocumentsUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.GeoUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.InquestUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.InventoryUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.PqrsUseCase
import co.jaldenia.abako.abako.abako.domain.usecase.ReportsUseCase
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.base.IOnClickListener
import co.jaldenia.abako.abako.data.repository.consecutiveMaster.ConsecutiveRepository
import co.jaldenia.abako.abako.domain.model.HomeData
import co.jaldenia.abako.abako.domain.model.CELLAR_TYPE
import co.jaldenia.abako.abako.domain.model.CENSO_TYPE
import co.jaldenia.abako.abako.domain.model.DELIVERY_TYPE
import co.jaldenia.abako.abako.domain.model.INVOICE_TYPE
import co.jaldenia.abako.abako.domain.model.ORDER_TYPE
import co.jaldenia.abako.abako.domain.model.POLL_TYPE
import co.jaldenia.abako.abako.domain.model.PROVIDER_TYPE
import co.jaldenia.abako.abako.domain.model.REPORT_TYPE
import co.jaldenia.abako.abako.domain.model.SUPERVISOR_TYPE
import co.jaldenia.abako.abako.domain.model.SUPPORT_TYPE
import co.jaldenia.abako.abako.domain.model.WALLET_TYPE
import co.jaldenia.abako.abako.domain.model.WORKSHOP_TYPE
import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.mvp.databases.dto.NotificacionDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.syncronizers.IRetrofitSyncronizerInteractor
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.common.data.old.UsuarioResponse
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import com.google.gson.Gson
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Movement ids passed to validarConsecutivo. INVOICE_MOVE selects the invoicing consecutive and
 * any other value selects the wallet one.
 */
const val WALLET_MOVE = "8"
const val INVOICE_MOVE = "60"

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val preferences: AbakoSharePreferences,
    private val consecutiveRepository: ConsecutiveRepository,
    private val reportsUseCase: ReportsUseCase,
    private val geoUseCase: GeoUseCase,
    private val documentsUseCase: DocumentsUseCase,
    private val codiUseCase: CodiUseCase,
    private val clientsUseCase: InventoryUseCase,
    private val pqrsUseCase: PqrsUseCase,
    private val inquestUseCase: InquestUseCase
) : BaseVM(), IOnClickListener<HomeData> {

    val geomodel = MutableLiveData<Boolean>()
    private var user: UsuarioResponse? = null
    /**
     * Read once when the view model is created. If idAsesor is non-zero and differs from the
     * signed-in user, opening Supervisor makes onModuleCount switch users.
     */
    private val idAsesor = App.prefs.getInt("idAsesor", 0)
    private val nameUser = App.prefs.getString("nameAsesor", "")
    val serviciosModel = MutableLiveData<Boolean>()
    val mercaderistaModel = MutableLiveData<Boolean>()
    private val _modules = MutableLiveData<List<HomeData>>()
    /**
     * Posted true when geocerca finds the position farther than 100 m from every geofence point.
     */
    val notificarZona = MutableLiveData<Boolean>()
    val carteraModel = MutableLiveData<Boolean>()
    /**
     * Unread notification counts, set by showPendingCuont and showPendingCuontSErvice. They hold
     * -1 when nothing is unread, otherwise the number of entries with estado false.
     */
    val contarModel = MutableLiveData<Int>()
    val contarServiceModel = MutableLiveData<Int>()
    private val _stateDay = MutableLiveData<String>()
    private val _userName = MutableLiveData<String>()
    private val _menuId = MutableLiveData<Int>()
    private val _isInvoice = MutableLiveData<Boolean>()
    private val _isDelivery = MutableLiveData<Boolean>()
    private val _isSupport = MutableLiveData<Boolean>()
    private val _isProvider = MutableLiveData<Boolean>()
    private val _isCellar = MutableLiveData<Boolean>()
    private val _isReports = MutableLiveData<Boolean>()
    private val _isShowNotify = MutableLiveData<Boolean>()
    private val _isWorkShop = MutableLiveData<Boolean>()
    private val _idUser = MutableLiveData<Int>()

    /**
     * These post before any observer attaches. LiveData keeps the last value, so the screen still
     * receives the greeting and name once it starts observing.
     */
    init {
        getDay()
        getUser()
        showNotify()
    }

    val modules: LiveData<List<HomeData>>
        get() = _modules
    val stateDay: LiveData<String>
        get() = _stateDay
    val userName: LiveData<String>
        get() = _userName
    val menuId: LiveData<Int>
        get() = _menuId
    val isInvoice: LiveData<Boolean> get() = _isInvoice
    val isDelivery: LiveData<Boolean> get() = _isDelivery
    val isSupport: LiveData<Boolean> get() = _isSupport
    val isProvider: LiveData<Boolean> get() = _isProvider
    val isCellar: LiveData<Boolean> get() = _isCellar
    val isReports: LiveData<Boolean> get() = _isReports
    val isShowNotify: LiveData<Boolean> get() = _isShowNotify
    val isWorkShop: LiveData<Boolean> get() = _isWorkShop
    val idUser: LiveData<Int> get() = _idUser

    /**
     * Does nothing when no business is stored, and skips App.notification() for one specific
     * codigoCodi. runCatching swallows any failure of the call.
     */
    private fun showNotify() {
        NegocioDTO().negocio?.let { negocio ->
            if (negocio.codigoCodi == "1144") return
            runCatching {
                App.notification()
            }
        }
    }

    /**
     * Loads the geofence data for date and parses the first entry's geoCerca JSON into points with
     * Gson. It posts notificarZona when the position is not within 100 m of any point. Only the
     * point-distance test of validarCoordenadas is used here, not the polygon test of
     * isInsideGeoZona.
     */
    fun geocerca(date: String, latitud: Double, longitud: Double) {
        runCatching {
            viewModelScope.launch {
                val response = geoUseCase.getGeoCerca(date)
                val responseArray = Gson().fromJson(response.geoCercas[0].geoCerca, Array<GeoModel>::class.java)
                val geoZonas: List<GeoModel> = responseArray.toList()
                val (isInside, zonaNombre) = validarCoordenadas(latitud, longitud, geoZonas)
                if (isInside) {
                    println("El cliente está dentro de la zona: $zonaNombre")
                } else {
                    notificarZona.postValue(true)
                }
            }
        }
    }


    /**
     * verifyDocumentType, getCampanas and getMenu only launch their use-case call; they post no
     * result here.
     */
    fun verifyDocumentType() {
        viewModelScope.launch {
            documentsUseCase.verifyDocumentType()
        }
    }

    fun getCampanas() {
        viewModelScope.launch {
            codiUseCase.getSetCampana()
        }
    }

    fun getMenu() {
        viewModelScope.launch {
            codiUseCase.getMenu()
        }
    }

    /**
     * runCatching swallows any failure while loading prices.
     */
    fun getClients() {
        viewModelScope.launch {
            runCatching {
                clientsUseCase.getPrecios()
            }
        }
    }

    /**
     * Builds a message addressed to /topics/ plus the given topic, with the title and body, and
     * sends it through CodiUseCase. Any failure is swallowed by runCatching.
     */
    fun setnotication(topic: String, titulo: String, menssage: String) {

        viewModelScope.launch {
            runCatching {
                val notificacionesModel = NotificacionesModel(
                    to = "/topics/$topic",
                    notificacion = Notificacion(
                        body = menssage,
                        title = titulo
                    )
                )
                codiUseCase.sendNotificacion(
                    authToken = "key=YOUR_FCM_SERVER_KEY",
                    notificacionesModel = notificacionesModel
                )
            }
        }
    }

    /**
     * Picks the greeting from the current hour: 0–11 gets Buen día, 12–17 gets Buena tarde, and
     * 18–23 gets Buena noche. For example, 17:59 has hour 17 and gets Buena tarde, while 18:00
     * gets Buena noche.
     */
    private fun getDay() {
        val calendar = Calendar.getInstance()
        val state = if (calendar.get(Calendar.HOUR_OF_DAY) in 0..11) {
            "Buen día"
        } else if (calendar.get(Calendar.HOUR_OF_DAY) in 12..17) {
            "Buena tarde"
        } else {
            "Buena noche"
        }
        _stateDay.postValue(state)
    }

    /**
     * If no user is stored, user stays null and no name is posted. editInfoUser will then post
     * null.
     */
    private fun getUser() {
        UsuarioDTO().usuario?.also {
            user = it
            _userName.postValue(it.nombre)
        }
    }

    /**
     * Builds all twelve modules with their stored use counts and sorts them by count, highest
     * first. It keeps the top three that were used at least once. If none has been used, the three
     * marked default (Pedidos, Cartera, Informes) are shown. Example: counts Cartera 5, Pedidos 2,
     * Bodega 2 and Taller 1 give Cartera, then Pedidos and Bodega in list order, because the sort
     * is stable. Taller is dropped.
     */
    fun onLoadModules() {
        val data = ArrayList<HomeData>()
        data.add(HomeData("Pedidos", R.drawable.ic_order, ORDER_TYPE, preferences.getModule(ORDER_TYPE), true))
        data.add(HomeData("Facturación", R.drawable.ic_invoice, INVOICE_TYPE, preferences.getModule(INVOICE_TYPE)))
        data.add(HomeData("Entregas", R.drawable.ic_deliveries, DELIVERY_TYPE, preferences.getModule(DELIVERY_TYPE)))
        data.add(HomeData("Cartera", R.drawable.ic_wallet, WALLET_TYPE, preferences.getModule(WALLET_TYPE), true))
        data.add(HomeData("Supervisor", R.drawable.ic_supervisor, SUPERVISOR_TYPE, preferences.getModule(SUPERVISOR_TYPE)))
        data.add(HomeData("Proveedor", R.drawable.ic_supplier, PROVIDER_TYPE, preferences.getModule(PROVIDER_TYPE)))
        data.add(HomeData("Servicios", R.drawable.ic_business, SUPPORT_TYPE, preferences.getModule(SUPPORT_TYPE)))
        data.add(HomeData("Bodega", R.drawable.ic_cellar, CELLAR_TYPE, preferences.getModule(CELLAR_TYPE)))
        data.add(HomeData("Informes", R.drawable.ic_report, REPORT_TYPE, preferences.getModule(REPORT_TYPE), true))
        data.add(HomeData("Taller", R.drawable.ic_workshop, WORKSHOP_TYPE, preferences.getModule(WORKSHOP_TYPE)))
        data.add(HomeData("Mercaderista", R.drawable.ic_censo, CENSO_TYPE, preferences.getModule(CENSO_TYPE)))
        data.add(HomeData("Encuesta", R.drawable.ic_poll, POLL_TYPE, preferences.getModule(POLL_TYPE)))
        if (data.size > 1) data.sortByDescending { it.count }
        var newList = data.filter { it.count > 0 }.take(3)
        if (newList.isEmpty()) newList = data.filter { it.isDefault }
        _modules.postValue(newList)
    }

    /**
     * Row taps go straight to validModule, without the soloConsulta check that onClick(type)
     * applies.
     */
    override fun onClick(t: HomeData) {
        validModule(t.typeModule)
    }

    /**
     * Maps a numeric menu id to a module and validates it. If the user can't be read, any read
     * error is posted and the call stops. A user whose soloConsulta is neither "false" nor "0" may
     * open only id 9, reports. Ids outside 2–13 fall back to orders, and ids 7 and 13 both map to
     * services.
     */
    fun onClick(type: Int) {
        // Cleared first so an earlier Mercaderista flag doesn't carry over; validModule sets it
        // again for CENSO_TYPE.
        mercaderistaModel.postValue(false)
        try {
            val user = try {
                UsuarioDTO().usuario
            } catch (e: Exception) {
                _msgAlertWarning.postValue(e.message.validException())
                null
            } ?: return
            if (user.soloConsulta == "false" || user.soloConsulta == "0") {
                val module = when (type) {
                    2 -> INVOICE_TYPE // Facturación
                    3 -> DELIVERY_TYPE // Entrega
                    4 -> WALLET_TYPE // Cartera
                    5 -> SUPERVISOR_TYPE // Supervisor
                    6 -> PROVIDER_TYPE // Proveedor
                    7 -> SUPPORT_TYPE // Servicios
                    8 -> CELLAR_TYPE // Bodega
                    9 -> REPORT_TYPE // Reporte
                    10 -> WORKSHOP_TYPE // Taller
                    11 -> CENSO_TYPE // Mercaderista
                    12 -> POLL_TYPE // Encuesta
                    13 -> SUPPORT_TYPE // Servicios
                    else -> ORDER_TYPE
                }
                validModule(module)
            } else if (type == 9) {
                validModule(REPORT_TYPE)
            } else {
                _msgAlertWarning.postValue("Solo tiene permisos para informes")
            }
        } catch (e: Throwable) {
            // Reached when anything in the block above throws. The module is chosen again from the
            // id and validated without the soloConsulta check.
            val module = when (type) {
                2 -> INVOICE_TYPE // Facturación
                3 -> DELIVERY_TYPE // Entrega
                4 -> WALLET_TYPE // Cartera
                5 -> SUPERVISOR_TYPE // Supervisor
                6 -> PROVIDER_TYPE // Proveedor
                7 -> SUPPORT_TYPE // Servicios
                8 -> CELLAR_TYPE // Bodega
                9 -> REPORT_TYPE // Reporte
                10 -> WORKSHOP_TYPE // Taller
                11 -> POLL_TYPE // Encuesta
                12 -> CENSO_TYPE // Mercaderista
                else -> ORDER_TYPE
            }
            validModule(module)

        }
    }

    /**
     * Opens the notification view whenever stored notifications exist, read or not. Otherwise it
     * posts a warning.
     */
    fun showPendingNotifies() {
        viewModelScope.launch {
            val notificacion = NotificacionDTO().getNotificaciones()
            if (notificacion.isNullOrEmpty()) {
                _msgAlertWarning.postValue("No tiene notificaciones pendientes por leer")
            } else {
                _isShowNotify.postValue(true)
            }
        }
    }

    /**
     * Counts notifications with estado false. It posts -1 both when none are stored and when none
     * are unread, so observers test for -1 rather than 0. Example: three stored, one with estado
     * false, posts 1.
     */
    fun showPendingCuont() {
        viewModelScope.launch {
            val notificacion = NotificacionDTO().getNotificaciones()
            if (notificacion.isNullOrEmpty()) {
                contarModel.postValue(-1)
            } else {
                val listTrue = notificacion.filter { it.estado == false }
                if (listTrue.isNullOrEmpty()) {
                    contarModel.postValue(-1)
                } else {
                    contarModel.postValue(listTrue.size)
                }
            }
        }
    }

    fun getNotificaciones(activity: Activity) {
        viewModelScope.launch {
            inquestUseCase .getNotificaciones(activity)
        }
    }

    /**
     * Same count as showPendingCuont, posted to contarServiceModel instead.
     */
    fun showPendingCuontSErvice() {
        viewModelScope.launch {
            val notificacion = NotificacionDTO().getNotificaciones()
            if (notificacion.isNullOrEmpty()) {
                contarServiceModel.postValue(-1)
            } else {
                val listTrue = notificacion.filter { it.estado == false }
                if (listTrue.isNullOrEmpty()) {
                    contarServiceModel.postValue(-1)
                } else {
                    contarServiceModel.postValue(listTrue.size)
                }
            }
        }
    }

    /**
     * Posts the idPersona of the user loaded at start, or null if no user was loaded.
     */
    fun editInfoUser() {
        _idUser.postValue(user?.idPersona)
    }

    /**
     * Gatekeeper for opening a module. When the downloaded menu holds any codes, delivery,
     * invoicing, orders, wallet and Mercaderista each need their own menu code. Types without a
     * code in this mapping don't use the lookup result. When the menu holds no codes, those checks
     * are skipped and only the business-code rules apply. Invoicing and wallet then go through
     * validarConsecutivo. The other types reach onModuleCount unless a rule posts a warning.
     */
    private fun validModule(typeModule: String) {
        if (codiUseCase.getMenuCodigoAll().isNotEmpty()) {
            val codigo = when (typeModule) {
                DELIVERY_TYPE -> "EN001"
                INVOICE_TYPE -> "FV001"
                ORDER_TYPE -> "PD001"
                WALLET_TYPE -> "CA001"
                CENSO_TYPE -> "MD001"
                else -> ""
            }
            val validationCodigo = codiUseCase.getMenuCodigo(codigo).isNotEmpty()
            when (typeModule) {
                DELIVERY_TYPE -> if (validationCodigo) {
                    onModuleCount(typeModule)
                } else {
                    _msgAlertWarning.postValue("No tiene permiso para ingresar al modulo de entrega")
                }

                WALLET_TYPE -> {
                    if (validationCodigo) {
                        viewModelScope.launch {
                            validarConsecutivo(idMove = WALLET_MOVE, module = typeModule)
                        }
                    } else {
                        _msgAlertWarning.postValue("No tiene permiso para ingresar al modulo de cartera")
                    }
                }

                INVOICE_TYPE -> {
                    if (validationCodigo) {
                        viewModelScope.launch {
                            validarConsecutivo(idMove = INVOICE_MOVE, module = typeModule)
                        }
                    } else {
                        _msgAlertWarning.postValue("No tiene permiso para ingresar al modulo de facturación")
                    }
                }

                CENSO_TYPE -> {
                    // The Mercaderista flags are posted before the permission check, so they
                    // change even when entry is refused.
                    serviciosModel.postValue(false)
                    mercaderistaModel.postValue(true)
                    if (validationCodigo) {
                        onModuleCount(typeModule)
                    } else {
                        _msgAlertWarning.postValue("No tiene permiso para ingresar al modulo de mercaderista")
                    }
                }

                // Encuesta never opens in either branch; it only shows a warning.
                POLL_TYPE -> _msgAlertWarning.postValue("Este módulo tiene costo, por favor verificar con el área comercial de DITO S.A.S")
                ORDER_TYPE -> {
                    mercaderistaModel.postValue(false)
                    if (validationCodigo) {
                        mercaderistaModel.postValue(false)
                        // Without a stored business the call ends silently, with no warning.
                        val negocio = NegocioDTO().negocio ?: return

                        // One specific business, matched by code and name, is refused orders even
                        // when it has the menu code.
                        if (negocio.codigoCodi == "1858" && negocio.negocio == "distritoro") {
                            _msgAlertWarning.postValue("No tiene permiso para ingresar al modulo de pedidos")
                            return
                        }
                        onModuleCount(typeModule)
                    } else {
                        _msgAlertWarning.postValue("No tiene permiso para ingresar al modulo de pedidos")
                    }
                }

                WORKSHOP_TYPE -> {
                    val negocio = NegocioDTO().negocio ?: return
                    // Taller opens only for these two business codes, in whichever branch runs.
                    if (negocio.codigoCodi == "1144" || negocio.codigoCodi == "99999") {
                        onModuleCount(typeModule)
                    } else {
                        _msgAlertWarning.postValue("No tiene permiso para ingresar al modulo de taller")
                    }

                }

                else -> onModuleCount(typeModule)
            }
        } else {
            when (typeModule) {
                WORKSHOP_TYPE -> {
                    val negocio = NegocioDTO().negocio ?: return
                    if (negocio.codigoCodi == "1144" || negocio.codigoCodi == "99999") {
                        onModuleCount(typeModule)
                    } else {
                        _msgAlertWarning.postValue("No tiene permiso para ingresar al modulo de taller")
                    }

                }

                WALLET_TYPE -> {
                    viewModelScope.launch {
                        validarConsecutivo(idMove = WALLET_MOVE, module = typeModule)
                    }
                }

                INVOICE_TYPE -> {
                    viewModelScope.launch {
                        // Only this branch raises the loading flag before the consecutive check.
                        // Each path in validarConsecutivo posts false again.
                        isLoading.postValue(true)
                        validarConsecutivo(idMove = INVOICE_MOVE, module = typeModule)
                    }
                }

                CENSO_TYPE -> {
                    serviciosModel.postValue(false)
                    mercaderistaModel.postValue(true)
                    val negocio = NegocioDTO().negocio ?: return

                    // Mercaderista applies the same business refusal as orders here and shows the
                    // orders message.
                    if (negocio.codigoCodi == "1858" && negocio.negocio == "distritoro") {
                        _msgAlertWarning.postValue("No tiene permiso para ingresar al modulo de pedidos")
                        return
                    }
                    onModuleCount(typeModule)
                }

                POLL_TYPE -> {
                    _msgAlertWarning.postValue("Este módulo tiene costo, por favor verificar con el área comercial de DITO S.A.S")
                }

                ORDER_TYPE -> {
                    mercaderistaModel.postValue(false)
                    val negocio = NegocioDTO().negocio ?: return
                    if (negocio.codigoCodi == "1858" && negocio.negocio == "distritoro") {
                        _msgAlertWarning.postValue("No tiene permiso para ingresar al modulo de pedidos")
                        return
                    }
                    onModuleCount(typeModule)
                }

                else -> onModuleCount(typeModule)
            }
        }
    }

    /**
     * Runs the wallet consecutive download on the IO dispatcher and reports through the callback.
     * A false result becomes onError with a fixed message.
     */
    suspend fun getConsecutivosCartera(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) { reportsUseCase.getConsecutivoCartera() }
        if (response) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    /**
     * Same as getConsecutivosCartera, but for the invoicing consecutive.
     */
    suspend fun getConsecutivos(listener: IRetrofitSyncronizerInteractor.SyncronizerCallback) {
        val response = withContext(Dispatchers.IO) { reportsUseCase.getConsecutivo() }
        if (response) {
            listener.onSuccess()
        } else {
            listener.onError("Error maestro de clientes.")
        }
    }

    /**
     * Opens invoicing or wallet once a consecutive exists. A stored value above 0 opens the module
     * at once. A null or 0 value triggers a download, and only a successful download opens the
     * module; otherwise the error message is shown. Example: an invoicing consecutive of 0 with
     * INVOICE_MOVE calls getConsecutivos, then onModuleCount(INVOICE_TYPE) on success.
     */
    fun validarConsecutivo(idMove: String, module: String) {
        viewModelScope.launch {
            val tipoConsecutivo = if (idMove == INVOICE_MOVE) {
                App.myDbHelper.selectConsecutivo("facturacion")
            } else {
                App.myDbHelper.selectConsecutivo("cartera")
            }

            if (tipoConsecutivo != null && tipoConsecutivo > 0) {
                isLoading.postValue(false)
                onModuleCount(module)
            } else {
                // Si tipoConsecutivo es null o 0, realizar la validación
                if (idMove == INVOICE_MOVE) {
                    getConsecutivos(
                        object : IRetrofitSyncronizerInteractor.SyncronizerCallback {
                            override fun onError(msgError: String) {
                                isLoading.postValue(false)
                                _msgAlertWarning.postValue(msgError)
                            }

                            override fun onSuccess() {
                                isLoading.postValue(false)
                                onModuleCount(module)
                            }
                        },
                    )
                } else {
                    getConsecutivosCartera(
                        object : IRetrofitSyncronizerInteractor.SyncronizerCallback {
                            override fun onError(msgError: String) {
                                isLoading.postValue(false)
                                _msgAlertWarning.postValue(msgError)
                            }

                            override fun onSuccess() {
                                isLoading.postValue(false)
                                onModuleCount(module)
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Records one more use of the module, then tells the screen what to open. Flag modules post to
     * their LiveData, while orders, Mercaderista, wallet and supervisor post a menu resource id to
     * menuId. Example: a stored count of 4 becomes 5, which onLoadModules then uses for ranking.
     */
    internal fun onModuleCount(typeModule: String) {
        // The count is saved before the supervisor check below, so it rises even when that check
        // returns early.
        val count = preferences.getModule(typeModule) + 1
        preferences.putModule(typeModule, count)
        // Stays 0 for flag-only modules, so menuId is posted only by the branches that set a menu.
        var menu = 0
        when (typeModule) {
            INVOICE_TYPE -> _isInvoice.postValue(true)
            DELIVERY_TYPE -> _isDelivery.postValue(false)
            PROVIDER_TYPE -> _isProvider.postValue(true)
            SUPPORT_TYPE -> _isDelivery.postValue(true)
            CELLAR_TYPE -> _isCellar.postValue(true)
            REPORT_TYPE -> _isReports.postValue(true)
            WORKSHOP_TYPE -> {
                preferences.putProcess("GET")
                _isWorkShop.postValue(true)
            }

            ORDER_TYPE -> {
                serviciosModel.postValue(false)
                menu = R.menu.menu_act_pedidos
            }

            CENSO_TYPE -> {
                serviciosModel.postValue(false)
                mercaderistaModel.postValue(true)
                menu = R.menu.menu_act_pedidos
            }


            WALLET_TYPE -> {
                menu = R.menu.menu_act_cartera
            }

            SUPERVISOR_TYPE -> {
                // A user that can't be read ends the call after posting any read error, so no menu
                // is posted. When a stored idAsesor is non-zero and differs from this user's
                // idPersona, every document with Estado = 0 must be sent first. The supervisor
                // user is then updated, and the stored asesor id and name are cleared. User data
                // is deleted through both helpers before the supervisor menu opens.
                val user = try {
                    UsuarioDTO().usuario
                } catch (e: Exception) {
                    _msgAlertWarning.postValue(e.message.validException())
                    null
                } ?: return

                if (idAsesor != 0 && idAsesor != user.idPersona) {

                    val count = try {
                        DocumentDTO().countDocument("Estado = 0")
                    } catch (ex: Exception) {
                        // A failed count is treated as 0, so the user switch goes ahead.
                        ex.printStackTrace()
                        0
                    }
                    if (count > 0) {
                        _msgAlertWarning.postValue("Tienes pedidos pendientes enviar.\nPrimero debes enviarlos para cambiar de usuario")
                        return
                    }
                    UsuarioDTO().updateUserSup(idAsesor, nameUser!!)
                    val editor = App.prefs.edit()
                    editor.putInt("idAsesor", 0)
                    editor.putString("nameAsesor", "")
                    editor.apply()
                    App.abakoHelper.deleteDataUser(false)
                    App.myDbHelper.deleteDataUser(false)
                }
                menu = R.menu.menu_act_supervisor
            }

        }
        if (menu > 0) _menuId.postValue(menu)
    }

    /**
     * Ray-casting point-in-polygon test, with latitude as the crossing axis. For each edge from j
     * to i that straddles lat, it computes the edge's longitude at lat and flips inside when lng
     * is less than that value. An odd number of flips means inside. Example: the square
     * (0,0),(0,2),(2,2),(2,0) as (lat,lng) with point (1,1) flips only at the edge at lng 2,
     * giving true. An empty list gives false.
     */
    fun isInsideGeoZona(geoZona: List<GeoModel>, lat: Double, lng: Double): Boolean {
        val n = geoZona.size
        var inside = false
        var i = 0
        var j = n - 1
        while (i < n) {
            if ((geoZona[i].lat > lat) != (geoZona[j].lat > lat)
                && lng < (geoZona[j].lng - geoZona[i].lng) * (lat - geoZona[i].lat) / (geoZona[j].lat - geoZona[i].lat) + geoZona[i].lng
            ) {
                inside = !inside
            }
            // Sets j to the current vertex before i advances, so each pass pairs a vertex with the
            // one before it, starting with the last-to-first edge.
            j = i++
        }
        return inside
    }

    /**
     * Haversine great-circle distance in metres on a sphere of radius 6,371,000 m. Example: two
     * points one degree of latitude apart on the same meridian give c ≈ 0.01745 rad, so about
     * 111,195 m.
     */
    fun calcularDistancia(
        lat1: Double,
        lon1: Double,
        lat2: Double,
        lon2: Double,
    ): Double {
        val earthRadius = 6371000.0 // Radio de la Tierra en metros
        val lat1Rad = Math.toRadians(lat1)
        val lon1Rad = Math.toRadians(lon1)
        val lat2Rad = Math.toRadians(lat2)
        val lon2Rad = Math.toRadians(lon2)

        val dLat = lat2Rad - lat1Rad
        val dLon = lon2Rad - lon1Rad

        val a =
            sin(dLat / 2) * sin(dLat / 2) + cos(lat1Rad) * cos(lat2Rad) * sin(dLon / 2) * sin(dLon / 2)
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        return earthRadius * c
    }

    /**
     * Returns true at the first zone point within 100 m of the position, or false with a null name
     * when no point is that close. Only the distance to individual points counts, not the area
     * they enclose.
     */
    fun validarCoordenadas(
        latitudCliente: Double,
        longitudCliente: Double,
        geoZonas: List<GeoModel>,
    ): Pair<Boolean, String?> {
        for (zona in geoZonas) {
            val distancia = calcularDistancia(
                latitudCliente, longitudCliente,
                zona.lat, zona.lng
            )
            if (distancia <= 100.00) {
                return Pair(true, "zona.nombre")
            }
        }
        return Pair(false, null)
    }
}
