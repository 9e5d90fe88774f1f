/*
 * Drives the login screen: it fetches agencies, signs a user in through either a stored base URL
 * or a chosen agency, then downloads configurations, predictions and an exchange rate and writes
 * them to the local database and preferences before publishing the user. The view sets userName
 * and pass before calling loginUser, and the agency list filled by loadAgencias is used again by
 * loginUser to relabel the user's agencies. Calling loadAgencias sets isChangeUrl, which switches
 * later logins to agency mode. Progress and problems flow out through isLoading and warning, and
 * results through the LiveData getters at the end of the class.
 */
package co.jaldenia.abako.abako.mvvm.login

import android.content.ContentValues
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.request.CodiSetTokenRequest
import co.jaldenia.abako.abako.abako.data.model.request.DatosContexRequest
import co.jaldenia.abako.abako.abako.data.model.respose.CodiSetTokenResponse
import co.jaldenia.abako.abako.abako.domain.usecase.CodiUseCase
import co.jaldenia.abako.abako.base.BaseVM
import co.jaldenia.abako.abako.connect.DitoException
import co.jaldenia.abako.abako.domain.model.ClienteCiudad
import co.jaldenia.abako.abako.domain.model.Ubicacion
import co.jaldenia.abako.abako.mvp.databases.dto.AgenciaDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.ConfiguracionDTO
import co.jaldenia.abako.abako.mvp.databases.dto.NegocioDTO
import co.jaldenia.abako.abako.mvp.databases.dto.NotificacionDTO
import co.jaldenia.abako.abako.mvp.databases.dto.PredictionDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.models.configApp.AgenciaBody
import co.jaldenia.abako.abako.mvp.models.configApp.Config
import co.jaldenia.abako.abako.mvp.models.configApp.Negocio
import co.jaldenia.abako.abako.mvp.models.request.UsuarioRequest
import co.jaldenia.abako.abako.retrofit.response.CurrencyExchangeResponse
import co.jaldenia.abako.abako.retrofit.response.PredictionResponse
import co.jaldenia.abako.abako.utils.mapper
import co.jaldenia.abako.abako.utils.SingleLiveEvent
import co.jaldenia.abako.abako.utils.validException
import co.jaldenia.abako.apijitpack.domain.http.PutURLAdministrationUseCase
import co.jaldenia.abako.apijitpack.domain.http.PutURLBusinessUseCase
import co.jaldenia.abako.apijitpack.domain.http.PutURLMobileUseCase
import co.jaldenia.abako.apijitpack.utils.ApiSharedPreference
import co.jaldenia.abako.common.data.old.UsuarioResponse
import co.jaldenia.abako.common.data.preferences.CommonSharedPreference
import co.jaldenia.abako.common.domain.usecase.InsertConfigurationSyncUseCase
import co.jaldenia.abako.common.utils.AbakoSharePreferences
import co.jaldenia.abako.common.utils.dateTimeFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class LoginVM @Inject constructor(
    private val insertConfigurationSyncUseCase: InsertConfigurationSyncUseCase,
    internal val abakoSharePreferences: AbakoSharePreferences,
    internal val putURLBusiness: PutURLBusinessUseCase,
    internal val putURLMobile: PutURLMobileUseCase,
    internal val putURLAdministrationUseCase: PutURLAdministrationUseCase,
    private val apiSharedPreference: ApiSharedPreference,
    private val commonSharedPreference: CommonSharedPreference,
    internal val codiUseCase: CodiUseCase
) : BaseVM() {
    /**
     * Checked by loadAgencias: once it is 1 or more and exactly one agency comes back, loginUser
     * runs on its own with that agency.
     */
    var intento: Int = 0
    /**
     * negocioDTO is read by loadIps and supplies the business name stamped on the user in
     * loginUser; configDTO is read only by configHttps.
     */
    internal var negocioDTO: NegocioDTO = NegocioDTO()
    internal var configDTO: ConfigDTO = ConfigDTO()
    /**
     * Local stores that loginUser, loadDataUser and upsetUsuario use to persist configurations,
     * notifications, the user and agencies.
     */
    private val configuracionDTO = ConfiguracionDTO()
    private val notificacionDTO = NotificacionDTO()
    private val usuarioDTO: UsuarioDTO = UsuarioDTO()
    private val agenciaDTO: AgenciaDTO = AgenciaDTO()

    var clienteCiudad = MutableLiveData<ClienteCiudad>()
    /**
     * Posted by setToken: true for any reply except msgId -2.
     */
    var loginToken = MutableLiveData<Boolean>()

    internal val isContinue: MutableLiveData<Boolean> = MutableLiveData(false)
    internal val ips = MutableLiveData<List<Config>>()
    private val locations = MutableLiveData<List<Ubicacion>>()
    internal val negocios = MutableLiveData<List<ClienteCiudad>>()
    private val agencias = MutableLiveData<List<AgenciaBody>>()
    /**
     * usuario carries the user just signed in by loginUser, while user carries the one read back
     * from local storage by loadDataUser.
     */
    private val usuario = MutableLiveData<UsuarioResponse>()
    private val user = MutableLiveData<UsuarioResponse>()
    /**
     * Set to true only when the login request itself throws.
     */
    private val errorGeneral = SingleLiveEvent<Boolean>()
    var userName: String = ""
    var pass: String = ""
    /**
     * When true, loginUser ignores any configured URL and uses the agency path instead.
     */
    var isChangeUrl: Boolean = false

    /**
     * Evaluated once on first access and then kept for the life of the view model. A read that
     * throws yields null, which sends loginUser down the agency path.
     */
    val configHttps: Config? by lazy {
        try {
            configDTO.getConfig("URLS")
        } catch (e: Exception) {
            null
        }
    }

    fun getErrorGeneral() = errorGeneral

    private fun insertState(boolean: Boolean) {
        ContentValues().apply {
            put("state", if (boolean) 1 else 0)
        }
    }

    /**
     * The request runs on the IO dispatcher and the result is posted on return. For example, msgId
     * 0 posts true and msgId -2 posts false.
     */
    fun setToken(codiSetTokenRequest: CodiSetTokenRequest) {
        viewModelScope.launch {
            val respuestaToken: CodiSetTokenResponse = withContext(Dispatchers.IO) {
                setTokenRespuesta(codiSetTokenRequest)
            }
            if (respuestaToken.mensaje.msgId != -2) {
                loginToken.postValue(true)
            } else {
                loginToken.postValue(false)
            }
        }
    }

    /**
     * Fire-and-forget: the call runs on IO and nothing is published back to the view.
     */
    fun setDatosContexto(datosContexRequest: DatosContexRequest) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                setDatosContextoAction(datosContexRequest)
            }
        }
    }

    /**
     * Runs loginNegocioSuspend in its own Main scope, which is not tied to viewModelScope, so
     * clearing the view model does not cancel it.
     */
    fun loginNegocio(negocio: String, password: String) {
        insertState(false)
        CoroutineScope(Dispatchers.Main).launch {
            loginNegocioSuspend(negocio, password)
        }
    }

    /**
     * Signs the user in and, step by step, loads and stores everything the session needs. Every
     * early stop leaves a warning and skips publishing the user.
     */
    fun loginUser(idAgencia: String = "") {
        // A fresh NegocioDTO reads the stored business, and the !! throws before anything launches
        // if none is stored. The CODI code is saved only when present.
        val negocio = NegocioDTO().negocio!!
        negocio.codigoCodi?.let { apiSharedPreference.putCodeCODI(it) }
        CoroutineScope(Dispatchers.Main).launch {
            // Without a configured URL the login goes through the selected agency
            val url =
                if (configHttps != null && !configHttps?.valor.isNullOrEmpty() && !isChangeUrl) {
                    configHttps?.valor
                } else
                    ""
            // For example, with no usable URL and idAgencia "", the user is only warned and no
            // request is made.
            if (url.isNullOrEmpty() && idAgencia.isEmpty()) {
                warning.postValue("Debe seleccionar una agencia para ingresar")
                return@launch
            }
            isLoading.postValue(true)
            val usuario: UsuarioResponse? = try {
                when {
                    // An empty url selects the older endpoint keyed by agency. Otherwise
                    // "ApiNegocio/Api/" is appended directly to valor, so a valor of "X/" gives
                    // "X/ApiNegocio/Api/".
                    url.isNullOrEmpty() ->
                        App.iApiRest.loginUserOld(
                            co.jaldenia.abako.abako.retrofit.request.UsuarioRequest(
                                idAgencia = idAgencia,
                                usuario = userName,
                                password = pass
                            )
                        )
                    else -> App.iApiRest.loginUser(
                        UsuarioRequest(userName, pass),
                        "${url}ApiNegocio/Api/"
                    )
                }
            } catch (e: Exception) {
                // Failure ends the login: the message goes through validException, errorGeneral
                // fires, and the null return stops at the next line.
                isLoading.postValue(false)
                warning.value = validException(e.message)
                errorGeneral.value = true
                null
            }

            usuario ?: return@launch
            isLoading.postValue(false)
            // idPersona 0 marks a rejected login. Server messages are appended one per line, so
            // messages A and B give "Error al ingresar\nA\nB".
            if (usuario.idPersona == 0) {
                var msj = "Error al ingresar"
                if (usuario.mensajes != null)
                    for (mensaje in usuario.mensajes!!)
                        msj += "\n" + mensaje.msgStr
                warning.value = msj
                return@launch
            }

            // The user id is stored before the agency checks, so it stays saved even when the
            // login stops below.
            commonSharedPreference.putUserId(usuario.idPersona)
            if (usuario.agencias.isNullOrEmpty()) {
                warning.value = "No tiene agencias asociadas"
                return@launch
            }

            // Agency mode only: each returned agency whose id matches a key in the list from
            // loadAgencias takes that entry's name. The in-place set needs the list to be mutable,
            // and any failure becomes a warning without stopping the login.
            if(url.isNullOrEmpty()) {
                try {
                    for ((index, agt) in usuario.agencias!!.withIndex()) {
                        val agencia = agencias.value?.find {
                            it.key == agt.id
                        }
                        if (agencia != null && !agencia.value.isNullOrEmpty()) {
                            agt.descripcion = agencia.value
                            (usuario.agencias as MutableList).set(index, agt)
                        }
                    }
                } catch (ex: Exception) {
                    warning.value = validException(ex.message)
                }

                // The selected agency must be among the user's own agencies; otherwise the warning
                // lists the descriptions of the agencies the user may use.
                val agencia = usuario.agencias!!.find {
                    it.id == idAgencia
                }
                if (agencia == null || agencia.id.isNullOrEmpty()) {
                    var msj = "No tiene permisos para la agencia seleccionada. \n" +
                            "\n" +
                            "Las agencias que tiene permiso son: "
                    for (agenciaUsuario in usuario.agencias!!)
                        msj += "\n" + agenciaUsuario.descripcion
                    warning.value = msj
                    return@launch
                }
            }

            isLoading.postValue(true)
            // Today's date in App.dateFormat, with slashes turned into dashes for the request.
            val dateFormat =
                App.dateFormat.format(Date()).replace("/", "-")
            try {
                // A failure keeps the flow going with null configurations, which the check further
                // down turns into a stop.
                val lista = App.iApiRest.getConfiguracion(
                    dateFormat,
                    usuario.idPersona,
                    "S",
                    "${url}ApiMovil/Api/"
                )
                usuario.configuraciones = lista
            } catch (ex: Exception) {
                warning.value = validException(ex.message)
                usuario.configuraciones = null
            }

            // Yesterday's date: the date part before the first space, with slashes turned into
            // dashes.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -1)
            val fecha = calendar.time.dateTimeFormat().split(" ")[0].replace(
                "/",
                "-"
            )

            var predicciones: List<PredictionResponse>? = null
            try {
                // A failed download leaves predicciones null and the flow continues.
                predicciones =
                    App.iApiRest.getPrediction("${url}ApiMovil/Api/", fecha, usuario.idPersona, "S")
            } catch (e: Exception) {
            }

            try {
                // Stored predictions are deleted whatever the download did, so after a failed
                // download the table stays empty.
                PredictionDTO().deletePredictions()
            } catch (e: Exception) {
            }

            for (inventario in predicciones ?: emptyList()) PredictionDTO().insertPredictions(
                inventario.getIdCompany(),
                inventario.getIdArticles(),
                inventario.getRankingArticle(),
                inventario.getColorArticle()
            )

            // The rate is stored only when the call succeeds; otherwise nothing is written.
            val currencyExchange: CurrencyExchangeResponse? = try {
                App.iApiRest.getCurrencyExchange("${url}ApiNegocio/Api/")
            } catch (e: Exception) {
                null
            }
            if (currencyExchange != null) {
                abakoSharePreferences.putCurrencyValue(currencyExchange.value.toFloat())
            }

            isLoading.postValue(false)

            // This stop comes after the predictions and rate have already been saved.
            if (usuario.configuraciones.isNullOrEmpty()) {
                warning.value = "No tiene configuraciones asignadas."
                return@launch
            }

            val configsMapeadas = usuario.configuraciones?.map {
                mapper(it)
            }
            // runCatching discards any failure of the sync insert, and the login goes on.
            runCatching {
                insertConfigurationSyncUseCase.invoke(configsMapeadas!!)
            }

            usuario.usuario = userName
            usuario.negocio = negocioDTO.negocio?.negocio
            usuario.fecha = App.dateFormat.format(Date())
            usuario.password = pass
            try {
                // An explicit agency is parsed to Int, and a non-numeric id throws into the catch
                // below as a warning. Without one, a user with exactly one agency gets that
                // agency's id; otherwise the returned value stays.
                if (idAgencia.isNotEmpty()) usuario.idAgencia = idAgencia.toInt()
                else if (usuario.agencias!!.size == 1) usuario.idAgencia = usuario.agencias!![0].id!!.toInt()
                // Each configuration is written to both stores, and the first false aborts
                // everything that follows through DitoException.
                if (usuario.configuraciones != null) {
                    for (configuracion in usuario.configuraciones!!) if (!configuracionDTO.upsertConfig(
                            configuracion
                        ) || !App.myDbHelper.insertConfiguracion(configuracion)
                    ) throw DitoException("Upsert Configuracion")
                }
                // updateSX runs before the agency rows are rewritten and deleteSX after. The
                // employee agency and warehouse tables are emptied first, so they end up holding
                // only this user's agencies.
                agenciaDTO.updateSX()
                App.myDbHelper.deleteAgenciaEmple()
                App.myDbHelper.deleteAlmacenEmple()
                if (usuario.agencias != null) {
                    for (agt in usuario.agencias!!)
                        if (!agenciaDTO.upsertAgencia(agt) || !App.myDbHelper.upsetAgencias(
                                agt
                            )
                        || !App.myDbHelper.insertAgenciaEmple(agt)
                        || !App.myDbHelper.insertAlmacenEmple(agt)
                        ) throw DitoException("Upsert Agencia")
                }
                agenciaDTO.deleteSX()

                if (usuario.notificaciones != null) {
                    for (notificacion in usuario.notificaciones!!)
                        if (!notificacionDTO.upsertNotificacion(notificacion))
                            throw DitoException("Upsert Notificacion")
                }
                try {
                    var grupos = ""
                    // Group names are joined with ", ", so groups A and B are saved as "A, B"
                    // under "Grupos". Any failure here is ignored.
                    for (i in usuario.grupos.orEmpty().indices) {
                        if (i > 0) grupos += ", "
                        grupos += usuario.grupos!![i].grupo
                    }
                    val editor = App.prefs.edit()
                    editor.putString("Grupos", grupos)
                    editor.apply()
                } catch (ignored: Throwable) {
                }
                // The user is persisted only when an agency id was set by the steps above.
                if (usuario.idAgencia != 0) {
                    upsetUsuario(usuario)
                }
            } catch (e: Exception) {
                // Any failed write ends the login with a warning, and the user is not published.
                warning.value = validException(e.message)
                return@launch
            }
            // Publishing the user is the last step and the signal, through getUser, that login
            // finished.
            this@LoginVM.usuario.value = usuario
        }
    }

    @Throws(Exception::class)
    fun loadDataUser() {
        var usuario: UsuarioResponse? = null
        try {
            usuario = usuarioDTO.usuario
        } catch (e: Exception) {
            warning.value = validException(e.message)
        }

        if (usuario == null) return
        user.value = usuario
    }

    @Throws(Exception::class)
    fun upsetUsuario(rpta: UsuarioResponse) {
        abakoSharePreferences.putUser(rpta)

        if (!App.myDbHelper.insertEmpleado(rpta)) {
            throw DitoException("Upsert Empleado")
        }
        if (!usuarioDTO.upsetUsuario(rpta)) {
            throw DitoException("Upsert Usuario")
        }
    }

    /**
     * An empty or failed list warns and stops. Success stores the list for loginUser's name lookup
     * and sets isChangeUrl, so later logins use the agency path.
     */
    fun loadAgencias() {
        CoroutineScope(Dispatchers.Main).launch {
            isLoading.postValue(true)
            val agencias: co.jaldenia.abako.abako.mvp.models.configApp.AgenciaResponse? = try {
                App.iApiRest.getAgencias()
            } catch (e: Exception) {
                warning.value = validException(e.message)
                null
            }

            isLoading.postValue(false)
            if (agencias?.listAgencia.isNullOrEmpty()) {
                warning.value = "Error al obtener agencias"
                return@launch
            }

            this@LoginVM.agencias.value = agencias!!.listAgencia
            isChangeUrl = true

            if (this@LoginVM.agencias.value != null && this@LoginVM.agencias.value!!.size == 1 && intento >= 1) {
                loginUser(this@LoginVM.agencias.value!!.first().key!!)
            }
        }
    }

    /**
     * Delegates to getNegocioSuspend in a standalone Main scope.
     */
    fun getNegocio(uIdCiudad: String) {
        CoroutineScope(Dispatchers.Main).launch {
            getNegocioSuspend(uIdCiudad)
        }
    }

    fun loadIps() {
        // A missing business or a failed read stops before any coroutine launches; a read error
        // also shows a warning.
        var negocio: Negocio? = null
        try {
            negocio = negocioDTO.negocio
        } catch (e: Exception) {
            warning.value = validException(e.message)
        }

        if (negocio == null) return

        CoroutineScope(Dispatchers.Main).launch {
            loadIpsSuspend(negocio)
        }
    }

    fun clearDatabase() {
        App.abakoHelper.clearDatabase()
    }

    /**
     * Clears user data from both database helpers.
     */
    fun deleteDataUser() {
        App.abakoHelper.deleteDataUser()
        App.myDbHelper.deleteDataUser(true)
    }

    fun addTopic(token: String, negocio: String, idPersona: String) {
        viewModelScope.launch {
            // The suspend helper takes negocio, idPersona and token in that order, unlike this
            // method's parameters.
            addTopicSuspend(negocio, idPersona, token)
        }
    }

    /**
     * Read-only views of the state above; errorGeneral_2 wraps the same event that getErrorGeneral
     * returns as mutable.
     */
    fun isContinue(): LiveData<Boolean> = isContinue

    fun getAgencias(): LiveData<List<AgenciaBody>> = agencias

    fun getUser(): LiveData<UsuarioResponse> = usuario

    val dataUser: LiveData<UsuarioResponse>
        get() = user

    fun setNegocio(): LiveData<ClienteCiudad> = clienteCiudad

    fun getIps(): LiveData<List<Config>> = ips

    val errorGeneral_2: LiveData<Boolean>
        get() = errorGeneral
}
