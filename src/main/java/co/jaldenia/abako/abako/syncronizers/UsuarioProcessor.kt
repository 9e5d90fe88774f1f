/*
 * Handles the login response from the server: it parses the JSON into a ResponseEmpleado and acts
 * on the msgId of its first message. On success it stores the employee, agencies, warehouses,
 * configuration and a sync record through DBHelper, and checks agencia_emple against the chosen
 * agency. It also updates empleado_negocio for the user and tells LoginUsuarioListener to save
 * preferences and move on. Messages and errors go to ProcessingResponseListener and
 * LoginUsuarioListener.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_CONFIGURACION
import co.jaldenia.abako.abako.R
import co.jaldenia.abako.abako.data.entities.general.ResponseEmpleado
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.mvp2.login.LoginData
import co.jaldenia.abako.abako.utils.DateTimeUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class UsuarioProcessor(
    var loginData: LoginData? = null,
    private val dbHelper: DBHelper,
    private val processingResponseListener: ProcessingResponseListener,
    var loginUsuarioListener: LoginUsuarioListener? = null
) : BaseProcessor<JSONObject, Boolean> {

    /**
     * Runs on the main dispatcher so that every listener callback runs on the main thread, while
     * each DBHelper call is moved to an IO block.
     */
    override suspend fun process(response: JSONObject): Boolean = withContext(Dispatchers.Main) {

        // loginData must be set before process is called; if it is null, this throws
        // IllegalArgumentException.
        requireNotNull(loginData) { "Los datos del usuario {loginData} no pueden ser null." }
        val gson = Gson()
        val usuario = gson.fromJson(response.toString(), ResponseEmpleado::class.java)
        // Only the first message decides the branch, so an empty mensajesList throws before any
        // branch runs.
        when (usuario.mensajesList[0].msgId) {
            -1 -> {
                // A msgId of -1 shows the server message and returns false without restarting the
                // login.
                processingResponseListener.showMessage(usuario.mensajesList[0].msgStr)
                return@withContext false
            }
            0 -> {
                // A msgId of 0 also shows the message, and then asks the listener to restart the
                // login flow.
                processingResponseListener.showMessage(usuario.mensajesList[0].msgStr)
                loginUsuarioListener?.restartLogin()
                return@withContext false
            }
            1 -> {
                // The && chain stops at the first failed insert, so later tables and the
                // PROCESO_CONFIGURACION sync record are not written.
                val dataAlmacenada: Boolean = withContext(Dispatchers.IO) {
                    // Username and password go in as nullable values, and a missing idAgencia is
                    // stored as 0.
                    dbHelper.insertEmpleado(
                        usuario,
                        loginData?.username,
                        loginData?.password,
                        loginData?.idAgencia ?: 0
                    ) && dbHelper.insertAgenciaEmple(usuario.listAgencias)
                            && dbHelper.insertAlmacenEmple(usuario.almacenesList)
                            && dbHelper.insertConfiguracion(usuario.configuracionesList)
                            && dbHelper.insertSincronizar(PROCESO_CONFIGURACION, usuario.mensajesList[0].msgStr)
                }

                // Notifications are looped over but not used, so they have no effect on the
                // result.
                usuario.notificaciones?.let {
                    for (notificacion in usuario.notificaciones) {
                        // las notificaciones aún no se procesan
                    }
                }

                // The error is reported and processing stops here.
                if (!dataAlmacenada) {
                    loginUsuarioListener?.onError(R.string.login_usuario_error_problemas_guardando_en_la_bd)
                    return@withContext false
                }

                // Checks agencia_emple twice, first with no filter and then limited to the login
                // agency's Id.
                val tablaValidada: Boolean = withContext(Dispatchers.IO) {
                    dbHelper.validarTabla("agencia_emple", "")
                            && dbHelper.validarTabla(
                        "agencia_emple",
                        "WHERE Id = " + loginData?.idAgencia
                    )
                }

                // This failure is reported, but processing goes on to the updates below.
                if (!tablaValidada) {
                    loginUsuarioListener?.onError(
                        R.string.login_usuario_error_usuario_no_registrado
                    )
                }

                // Both updates match empleado_negocio rows by username, writing the login agency
                // and then the formatted current date.
                withContext(Dispatchers.IO) {
                    // comillas simples escapadas para el literal SQL
                    val usuarioSql = loginData?.username?.replace("'", "''")
                    dbHelper.updateData(
                        "idAgencia", loginData?.idAgencia.toString(),
                        "empleado_negocio", "usuario= '$usuarioSql'"
                    )
                    dbHelper.updateData(
                        "fecha",
                        DateTimeUtils.changeDateToFormatString(loginData?.currentDate, "yyy/MM/dd"),
                        "empleado_negocio", "usuario= '$usuarioSql'"
                    )
                }

                // Repeats the agency check after the updates, and only this result decides whether
                // the user moves to the next page.
                val agencia: Boolean = withContext(Dispatchers.IO) {
                    dbHelper.validarTabla("agencia_emple", "")
                            && dbHelper.validarTabla(
                        "agencia_emple",
                        "WHERE Id = " + loginData?.idAgencia
                    )
                }

                if (agencia) {
                    // Preferences are saved before navigation, and only when loginData is
                    // non-null.
                    loginData?.let { loginUsuarioListener?.saveUserPreferences(it) }
                    loginUsuarioListener?.goToTheNextPage()
                }
                // Once msgId is 1 and the data is stored this returns true, even when the agency
                // checks above failed.
                return@withContext true
            }
        }
        // Reached for any msgId other than -1, 0 or 1.
        return@withContext false
    }
}
