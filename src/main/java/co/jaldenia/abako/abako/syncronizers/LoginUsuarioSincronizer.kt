/*
 * Builds the login request sent to the "/LoginUsuario" endpoint of the selected server. It takes
 * the credentials and agency from the LoginData given to it, adds the current time, and passes the
 * map to BaseSyncronizer.buildRequest. A response from that request goes to the UsuarioProcessor
 * handed to the base class.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.mvp2.login.LoginData

import com.android.volley.RequestQueue

import java.text.SimpleDateFormat
import java.util.Date

class LoginUsuarioSincronizer constructor(
    var loginData: LoginData? = null,
    parser: UsuarioProcessor,
    val dbHelper: DBHelper,
    requestQueue: RequestQueue,
    onResponseListener: OnResponseListener
) :
    BaseSyncronizer(requestQueue, onResponseListener, parser) {

    override fun build(): BaseSyncronizer {
        // loginData is a nullable var, so this check runs on every build; the null-safe reads
        // below then always find it set.
        if (loginData == null) {
            throw IllegalArgumentException("Debe pasar los datos del usuario")
        }
        val url = String.format("%1\$s%2\$s", Empleado.getIpSeleccionada(), "/LoginUsuario")

        // Uses the device's default time zone and locale, giving minutes but no seconds.
        val dateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm").format(Date())


        val map = HashMap<String, Any?>()

        // The Google id and the notification key are always sent as empty strings.
        map[ID_GOOGLE_KEY] = ""
        map[ID_AGENCIA_KEY] = loginData?.idAgencia
        map[USUARIO_KEY] = loginData?.username
        map[PASSWORD_KEY] = loginData?.password
        map[CLAVE_NOTIFICACION_KEY] = ""
        map[FECHA_KEY] = dateFormat

        buildRequest(url, map, true)
        return this
    }
}
