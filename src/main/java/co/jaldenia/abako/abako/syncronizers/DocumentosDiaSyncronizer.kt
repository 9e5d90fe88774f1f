/*
 * Builds the request for today's documents from /GetDocumentosDiaActual on the selected server,
 * paired with DocumentosDiaProcessor.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.database.DBHelper

import com.android.volley.RequestQueue

import java.util.Date
import java.util.HashMap

class DocumentosDiaSyncronizer(parser: DocumentosDiaProcessor, val dbHelper: DBHelper, requestQueue: RequestQueue, onResponseListener: OnResponseListener) : BaseSyncronizer(requestQueue, onResponseListener, parser) {

    override fun build(): BaseSyncronizer {
        val userInfo = dbHelper.recuperarInfoEmpleado()
        val url = String.format("%1\$s%2\$s", Empleado.getIpSeleccionada(), "/GetDocumentosDiaActual")
        val DateToday = Date()
        val parametros = HashMap<String, Any>()
        parametros[ID_PERSONA_KEY] = userInfo.idEmpleado
        // The date is sent as /Date(millis+0200)/ using the current epoch milliseconds; for
        // example, time 1700000000000 gives /Date(1700000000000+0200)/.
        parametros[FECHA_KEY] = "/Date(" + DateToday.time + "+0200)/"
        buildRequest(url, parametros, true)
        return this
    }
}
