/*
 * Builds the request sent to the "/DeleteNoti" endpoint of the selected server. The caller must
 * put an ENTIDAD_KEY value into parameters; build copies it as a string. It adds the current time
 * and the id of the employee stored in the local database, then passes the map to
 * BaseSyncronizer.buildRequest.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.database.DBHelper

import com.android.volley.RequestQueue

import java.util.Date

class NotificacionSyncronizer constructor(
    parser: DeleteNotificacionProcessor,
    private val parameters: HashMap<String, Any> = HashMap(),
    private val dbHelper: DBHelper,
    requestQueue: RequestQueue,
    onResponseListener: OnResponseListener?
) :
    BaseSyncronizer(requestQueue, onResponseListener, parser) {

    override fun build(): BaseSyncronizer {

        // parameters defaults to an empty map, so a syncronizer built with the default always
        // fails here; only this key is read from it.
        if (parameters[ENTIDAD_KEY] == null) {
            throw IllegalArgumentException(" Required parameter Entidad was null ")
        }

        val empleado = dbHelper.recuperarInfoEmpleado()
        val url = String.format("%1\$s%2\$s", Empleado.getIpSeleccionada(), "/DeleteNoti")

        // Fecha en formato "/Date(<milisegundos>+0200)/"
        val date1 = Date()
        val timestamp = date1.time
        // The offset is fixed at +0200 whatever the device's zone. For a time of 1500 ms past the
        // epoch this gives "/Date(1500+0200)/".
        val dateString = "/Date($timestamp+0200)/"

        val params = HashMap<String, Any>()
        params[FECHA_KEY] = dateString
        params[ID_PERSONA_KEY] = empleado.idEmpleado
        params[ENTIDAD_KEY] = parameters[ENTIDAD_KEY].toString()

        buildRequest(url, params, true)
        return this
    }

}
