/*
 * Sends GPS tracks and report requests to a remote backend, fetches document counters and
 * settings, and copies several responses into local storage. Every request URL starts from the
 * stored "URLS" configuration value. Most requests also add the current user's idPersona, so a
 * configuration row and a logged-in user must already exist or the !! operators throw
 * NullPointerException. Report rows are stored through BudgetAdvisorDao, and GPS day events,
 * counters, legal texts, formats and wallet settings through DBHelper. The four config and counter
 * sync methods return true whenever the server answers code 200, and the helper that stores the
 * payload does not change that result.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.database.dao.BudgetAdvisorDao
import co.jaldenia.abako.abako.abako.data.database.entity.BudgetAdvisorEntity
import co.jaldenia.abako.abako.abako.data.database.entity.toDataBase
import co.jaldenia.abako.abako.abako.data.model.ConfiguracionCarteraResponse
import co.jaldenia.abako.abako.abako.data.model.ConfiguracionesModelResponse
import co.jaldenia.abako.abako.abako.data.model.GeoDataModel
import co.jaldenia.abako.abako.abako.data.model.GeoResponseModel
import co.jaldenia.abako.abako.abako.data.model.InformSyncWrapper
import co.jaldenia.abako.abako.abako.data.model.InformeRequest
import co.jaldenia.abako.abako.abako.data.model.InformeResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.Configuracion
import co.jaldenia.abako.abako.abako.data.network.apiclient.Geo
import co.jaldenia.abako.abako.abako.data.network.apiclient.Informes
import co.jaldenia.abako.abako.abako.data.network.apiclient.OperacionesDocumentos
import co.jaldenia.abako.abako.abako.data.network.service.ReportsService
import co.jaldenia.abako.abako.data.entities.cartera.ConsecutivoResponse
import co.jaldenia.abako.abako.data.entities.general.InformeGridResponse
import co.jaldenia.abako.abako.data.entities.general.ListaInformesResponse
import co.jaldenia.abako.abako.data.entities.pedidos.InformesApiResponse
import co.jaldenia.abako.abako.data.entities.pedidos.IniciarCerrarDiaSync
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.text.DateFormat
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.XML
import co.jaldenia.abako.abako.PROCESO_CONFIGURACION
import co.jaldenia.abako.abako.PROCESO_CONFIG_CARTERA
import co.jaldenia.abako.abako.PROCESO_CONSECUTIVO

/**
 * Takes the service and DAO by injection, but the private helpers and validateGeoRespons also
 * write through the shared App.myDbHelper and DBHelper.getInstance(), so not all storage passes
 * through injected objects.
 */
class ReportsRepository @Inject constructor(
    private val service: ReportsService,
    private val budgetAdvisorDao: BudgetAdvisorDao
) {
    /**
     * Petición que registra el recorrido del GPS
     * @param geoDataModel objeto con el recorrido del GPS
     */
    suspend fun setRecorridoGPS(geoDataModel: GeoDataModel): GeoResponseModel {
        // The base URL is read again on every call rather than cached, so a changed "URLS" setting
        // applies to the next request.
        val configuracion =
            ConfigDTO().getConfig("URLS")
        val user = UsuarioDTO().usuario
        var urlRequest = configuracion!!.valor
        urlRequest += Geo.GEOSET.endpoint

        // Writes the user id into the caller's object, so the same GeoDataModel still carries usr
        // after the call returns.
        geoDataModel.usr = user!!.idPersona
        // The raw response is returned without checking msgId; setRecorridoGPSDia is the variant
        // that interprets it.
        return service.setRecorridoGPS(urlRequest, geoDataModel)

    }

    /**
     * Sends the same request as setRecorridoGPS, then lets validateGeoRespons store day events and
     * turn the response into a message chosen by tipo.
     */
    suspend fun setRecorridoGPSDia(geoDataModel: GeoDataModel, tipo: String): String {
        val configuracion =
            ConfigDTO().getConfig("URLS")
        val result: GeoResponseModel
        val user = UsuarioDTO().usuario
        var urlRequest = configuracion!!.valor
        urlRequest += Geo.GEOSET.endpoint

        geoDataModel.usr = user!!.idPersona
        result = service.setRecorridoGPS(urlRequest, geoDataModel)
        return validateGeoRespons(geoDataModel, result, tipo)
    }

    /**
     * Storing comes first and only for tipo "IN" or "CE"; the message is chosen afterwards, so
     * local rows exist even when the server reports an error.
     */
    fun validateGeoRespons(
        geoDataModel: GeoDataModel,
        msgResponse: GeoResponseModel,
        tipo: String
    ): String {
        val myDbHelper = DBHelper.getInstance()
        for (geo in geoDataModel.dll) {
            if (tipo == "IN" || tipo == "CE") {
                // A new one-element list is built for each point, so insertInicioCierreDia runs
                // once per entry of dll; three points with tipo "CE" mean three calls.
                val iniciarCerrarDiaSyncList: MutableList<IniciarCerrarDiaSync> = ArrayList()
                iniciarCerrarDiaSyncList.add(IniciarCerrarDiaSync().apply {
                    fecha = geo.fc
                    this.tipo = tipo
                    latitud = geo.lat
                    longitud = geo.lon
                })
                myDbHelper.insertInicioCierreDia(iniciarCerrarDiaSyncList)
            }
        }

        // Only msgId -1 counts as failure and returns the server's msgStr; any other value,
        // including 0, selects a success message, e.g. tipo "IN" with msgId 0 gives "Se ha
        // iniciado el día correctamente".
        return if (msgResponse.estado.msgId != -1) {
            if ("ok" == "ok") {

                // A tipo not listed here yields an empty string, not an error.
                when (tipo) {
                    "ON" -> {
                        "CHECK IN EXITOSO"
                    }
                    "IN" -> {
                        "Se ha iniciado el día correctamente"
                    }
                    "CE" -> {
                        "Se ha cerrado el día correctamente"
                    }
                    "CL" -> {
                        "Localización exitosa"
                    }
                    "EN" -> {
                        "Se ha confirmado la entrega correctamente"
                    }
                    "VI" -> {
                        "Datos enviados exitosamente"
                    }
                    else -> {
                        ""
                    }
                }
            } else {
                "Error al cambiar el estado del GPS"
            }
        } else {
            msgResponse.estado.msgStr
        }
    }

    /**
     * Downloads report 39 for the current user, with idConsulta set to the user's own id as text,
     * and replaces the stored budget advisor rows with its result.
     */
    suspend fun getInforme(): Boolean {
        val configuracion =
            ConfigDTO().getConfig("URLS")
        lateinit var result: InformeResponse
        val user = UsuarioDTO().usuario
        val urlRequest = configuracion!!.valor + Informes.GETINFORME.endpoint
        val idPersona = user!!.idPersona
        val idInforme = 39
        val idConsulta = user.idPersona.toString()

        val request =
            InformeRequest(idInforme = idInforme, idConsulta = idConsulta, idPersona = idPersona)
        result = service.getInfome(urlRequest, request)

        return if (result.apiStatus.code == 200) {
            // The payload arrives as XML text; org.json turns it into a JSONObject, which is
            // serialized back to a string so Gson can map it onto InformSyncWrapper.
            val xmlJSONObj = XML.toJSONObject(result.xmlInforme)
            val jsonString = xmlJSONObj.toString()
            val gson: Gson = GsonBuilder()
                .setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
            try {
                // Parsing and conversion run before deleteAll, so a payload that fails to parse
                // leaves the stored rows untouched. The method still returns true whenever the code is 200.
                val wrapper = gson.fromJson(jsonString, InformSyncWrapper::class.java)
                val rows = wrapper.InformSync.Resultado.toDataBase()
                // Borramos lo que hay antes
                budgetAdvisorDao.deleteAll()
                // Registramos node resultado
                budgetAdvisorDao.insert(rows)
            } catch (e: Throwable) {

            }
            true
        } else {
            // Any non-200 code leaves the stored rows as they were.
            false
        }
    }

    /**
     * Takes idConsulta from the caller but idPersona from the stored user.
     */
    suspend fun getInformeID(idInforme: Int, idConsulta: String): InformeGridResponse {
        val configuracion =
            ConfigDTO().getConfig("URLS")
        val user = UsuarioDTO().usuario
        val urlRequest = configuracion!!.valor + Informes.GETINFORME.endpoint
        val idPersona = user!!.idPersona

        val request =
            InformeRequest(idInforme = idInforme, idConsulta = idConsulta, idPersona = idPersona)
        return service.getInfomeId(urlRequest, request)
    }

    /**
     * Uses no stored user at all, so this is the only report overload that works without a
     * logged-in user.
     */
    suspend fun getInformeID(idInforme: Int, idConsulta: String, idPersona: Int): InformeGridResponse {
        val configuracion =
            ConfigDTO().getConfig("URLS")
        val urlRequest = configuracion!!.valor + Informes.GETINFORME.endpoint

        val request =
            InformeRequest(idInforme = idInforme, idConsulta = idConsulta, idPersona = idPersona)
        return service.getInfomeId(urlRequest, request)
    }

    /**
     * Fills both idPersona and idConsulta from the stored user, like getInforme but for any report
     * id and without storing the result.
     */
    suspend fun getInformeID(idInforme: Int): InformeGridResponse {
        val configuracion =
            ConfigDTO().getConfig("URLS")
        val user = UsuarioDTO().usuario
        val urlRequest = configuracion!!.valor + Informes.GETINFORME.endpoint
        val idPersona = user!!.idPersona
        val idConsulta = user.idPersona.toString()

        val request =
            InformeRequest(idInforme = idInforme, idConsulta = idConsulta, idPersona = idPersona)
        return service.getInfomeId(urlRequest, request)
    }

    /**
     * Same shape as the single-argument getInformeID with the report id fixed at 20.
     */
    suspend fun getInformeIDSupervisor(): InformeGridResponse {
        val configuracion =
            ConfigDTO().getConfig("URLS")
        val user = UsuarioDTO().usuario
        val urlRequest = configuracion!!.valor + Informes.GETINFORME.endpoint
        val idPersona = user!!.idPersona
        val idInforme = 20
        val idConsulta = user.idPersona.toString()

        val request =
            InformeRequest(idInforme = idInforme, idConsulta = idConsulta, idPersona = idPersona)
        return service.getInfomeId(urlRequest, request)
    }

    /**
     * Uses the GETINFORMEDOCUMENTO endpoint and a different response type, otherwise built like
     * the two-argument getInformeID.
     */
    suspend fun getInformeDocumento(idInforme: Int, idConsulta: String): InformesApiResponse {
        val configuracion =
            ConfigDTO().getConfig("URLS")
        val user = UsuarioDTO().usuario
        val urlRequest = configuracion!!.valor + Informes.GETINFORMEDOCUMENTO.endpoint
        val idPersona = user!!.idPersona

        val request =
            InformeRequest(idInforme = idInforme, idConsulta = idConsulta, idPersona = idPersona)
        return service.getInformeDocumento(urlRequest, request)
    }

    /**
     * Fetches the counter for origin "60", which validResponseConsecutivo stores under
     * "facturacion".
     */
    suspend fun getConsecutivo(): Boolean {
        val configuracion =
            ConfigDTO().getConfig("URLS")
        lateinit var result: ConsecutivoResponse
        val user = UsuarioDTO().usuario
        var urlRequest = configuracion!!.valor
        val pOrigenConsecutivo = "60"
        val init = "2020-10-01"
        // Path segments follow the endpoint in the order init, idPersona, origin; for idPersona 15
        // the URL ends in "/15/60".
        urlRequest += OperacionesDocumentos.OPERACIONESDOCUMENTOS.endpoint + "/${init}" + "/${user!!.idPersona}" + "/${pOrigenConsecutivo}"

        result = service.getConsecutivo(urlRequest)

        return if (result.apiStatus.code == 200) {
            // The helper's Boolean is dropped, so true is returned even if storing the counter,
            // legal texts or formats fails.
            validResponseConsecutivo(result, pOrigenConsecutivo)
            true
        } else {
            false
        }
    }

    /**
     * Same request with origin "8"; any origin other than "60" is stored under "cartera".
     */
    suspend fun getConsecutivoCartera(): Boolean {
        val configuracion =
            ConfigDTO().getConfig("URLS")
        lateinit var result: ConsecutivoResponse
        val user = UsuarioDTO().usuario
        var urlRequest = configuracion!!.valor
        val pOrigenConsecutivo = "8"
        val init = "2020-10-01"
        urlRequest += OperacionesDocumentos.OPERACIONESDOCUMENTOS.endpoint + "/${init}" + "/${user!!.idPersona}" + "/${pOrigenConsecutivo}"

        result = service.getConsecutivo(urlRequest)

        return if (result.apiStatus.code == 200) {
            validResponseConsecutivo(result, pOrigenConsecutivo)
            true
        } else {
            false
        }
    }

    suspend fun getConfiguraciones(): Boolean {
        lateinit var result: ConfiguracionesModelResponse
        val configuracion =
            ConfigDTO().getConfig("URLS")
        val user = UsuarioDTO().usuario
        var urlRequest = configuracion!!.valor
        val app = "S"
        val init = "2020-10-01"
        // Segments are init, idPersona and app "S".
        urlRequest += Configuracion.GETCONFIGURACION.endpoint + "/${init}" + "/${user!!.idPersona}" + "/${app}"

        result = service.getConfiguracion(urlRequest)
        return if (result.apiStatus.code == 200) {
            // Like the counter methods, the storage result is ignored and true is returned on code
            // 200.
            validResponseConfig(result)
            true
        } else {
            false
        }
    }

    /**
     * Returns the report list as received, with opcion 1 and app "S" in the path; nothing is
     * stored locally.
     */
    suspend fun getListaInformes(): ListaInformesResponse {
        val configuracion = ConfigDTO().getConfig("URLS")
        val user = UsuarioDTO().usuario
        var urlRequest = configuracion!!.valor
        val opcion = 1
        val app = "S"
        val init = "2020-10-01"
        urlRequest += Informes.GETINFORMELISTA.endpoint + "/${init}" + "/${user!!.idPersona}" + "/${opcion}" + "/${app}"


        return service.getListaInformes(urlRequest)
    }


    suspend fun getConfigCartera(): Boolean {
        val configuracion =
            ConfigDTO().getConfig("URLS")
        lateinit var result: ConfiguracionCarteraResponse
        val user = UsuarioDTO().usuario
        var urlRequest = configuracion!!.valor
        val init = "2020-10-01"
        // Only init and idPersona follow the endpoint here.
        urlRequest += Configuracion.GETCONFICARTERA.endpoint + "/${init}" + "/${user!!.idPersona}"

        result = service.getConfigCartera(urlRequest)

        return if (result.apiStatus.code == 200) {
            validResponseConfigCartera(result)
            true
        } else {
            false
        }

    }

    /**
     * Reads the rows last written by getInforme; no network call is made.
     */
    fun getBudgetAdvisor(): List<BudgetAdvisorEntity> {
       return budgetAdvisorDao.getBudgetAdvisor()
    }

    private suspend fun validResponseConfig(configResponse: ConfiguracionesModelResponse): Boolean {
        // Unlike the other two helpers, this one moves its database work to Dispatchers.IO; the
        // others run on whatever context calls them.
        return withContext(Dispatchers.IO) {

            // "1=1" matches every row, so all employee configuration is removed before the new set
            // is inserted; if the insert then fails, the table stays empty and no sync mark is
            // written.
            App.myDbHelper.deleteData("1=1", "configuracion_emple")
            val resultado =
                App.myDbHelper.insertConfiguracionApi(configResponse.configuraciones)
            if (resultado) {
                // The helper's result is the result of recording PROCESO_CONFIGURACION, or false
                // when the insert failed.
                App.myDbHelper.upsertSincronizar(PROCESO_CONFIGURACION)
            } else {
                false
            }

        }
    }

    private fun validResponseConsecutivo(
        consecutivoResponse: ConsecutivoResponse,
        tipo: String
    ): Boolean {

        // Stays false unless legal texts, formats and the sync mark all succeed; the counter
        // branch does not affect it.
        var resultado = false

        // Verificamos el Api Estado
        if (!consecutivoResponse.estado.isEmpty()) {
            // With an empty estado list the stored counter is left untouched.
            val estado = consecutivoResponse.estado.get(0)
            // A positive msgId replaces the counter. "60" maps to "facturacion" and every other
            // tipo to "cartera" in all three calls below.
            if (estado.msgId > 0) {
                /// Todo ok seguimos
                var pConsecutivo = 1
                // A counter of 0 or less from the server is stored as 1, e.g. 0 becomes 1 while 57
                // stays 57.
                if (consecutivoResponse.consecutivo > 0) {
                    pConsecutivo = consecutivoResponse.consecutivo
                }

                // Borramos los registro previos del consecutivo
                App.myDbHelper.deleteConsecutive(if (tipo == "60") "facturacion" else "cartera")
                // Insertamos la información del consecutivo Actual
                App.myDbHelper.insertConsecutivo(
                    if (tipo == "60") "facturacion" else "cartera",
                    pConsecutivo
                )

            } else {
                // A non-positive msgId clears the counter without inserting a new one.
                App.myDbHelper.deleteConsecutive(if (tipo == "60") "facturacion" else "cartera")
            }
        }

        // Borrar tabla anterior
        App.myDbHelper.deleteData("", "legales")
        // Legal texts and formats are cleared and refilled whatever the estado said.
        App.myDbHelper.deleteData("", "formato")
        // Insertar nuevos objetos de Legales
        val legalesResult = App.myDbHelper.insertLegales(consecutivoResponse.legales)
        // Insertar nuevos objetos formato, solo si los legales se insertaron
        if (legalesResult && App.myDbHelper.insertFormatos(consecutivoResponse.formato)) {
            // The && stops early, so formats are not inserted when the legal texts failed, and the
            // sync mark is written only after both succeed.
            resultado = App.myDbHelper.upsertSincronizar(PROCESO_CONSECUTIVO)

        }

        // Returns false also when the sync mark itself could not be written.
        return resultado
    }

    /**
     * Clears payment forms, payment subtypes and banks, then refills them in that order.
     */
    private fun validResponseConfigCartera(configCarteraResponse: ConfiguracionCarteraResponse): Boolean {
        var resultado = false
        App.myDbHelper.deleteData("", "formaPagoRecibo")
        App.myDbHelper.deleteData("", "subTiposPago_recibos")
        // All three tables are cleared before any insert runs, so a failed insert leaves that
        // table and the ones after it empty.
        App.myDbHelper.deleteData("", "bancos")
        if (App.myDbHelper.insertFormaPagoApi(configCarteraResponse.tiposFormaPago)
            && App.myDbHelper.insertSubTpRecibosApi(configCarteraResponse.subTiposCartera)
            && App.myDbHelper.insertBancoApi(configCarteraResponse.bancos)
        ) {
            // Reached only if all three inserts succeed, thanks to the short-circuit &&; its
            // result becomes the return value.
            resultado = App.myDbHelper.upsertSincronizar(PROCESO_CONFIG_CARTERA)
        }
        return resultado
    }
}
