/*
 * Builds the configuration download request for the current employee, always asking for the full
 * set and stamping it with the current time. The URL is the selected server address followed by
 * /GetConfiguracion. The response goes to the ConfiguracionesProcessor passed in.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_CONFIGURACION
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO

import com.android.volley.RequestQueue

import java.util.Date
import java.util.HashMap

class ConfiguracionSyncronizer(
        parser: ConfiguracionesProcessor,
        private val dbHelper: DBHelper,
        requestQueue: RequestQueue,
        onResponseListener: BaseSyncronizer.OnResponseListener?,
        private val sincronizarDTO: SincronizarDTO = SincronizarDTO(dbHelper)
) : BaseSyncronizer(requestQueue, onResponseListener, parser) {

    override fun build(): BaseSyncronizer {
        val empleado = dbHelper.recuperarInfoEmpleado()
        val url = String.format("%1\$s%2\$s", Empleado.getIpSeleccionada(), "/GetConfiguracion")
        val date = Date()
        val request = HashMap<String, Any>()
        sincronizarDTO.tieneSincronizaciones(listOf(PROCESO_CONFIGURACION))
        request[ES_TODO_KEY] = "S"
        // The date is sent as /Date(epoch milliseconds+0200)/, so one second after the epoch
        // becomes /Date(1000+0200)/.
        request[FECHA_KEY] = "/Date(" + date.time + "+0200)/"
        request[ID_PERSONA_KEY] = empleado.getIdEmpleado()
        super.buildRequest(url, request, true)
        return this
    }
}
