/*
 * Builds the request that asks the server for the current employee's clients. It checks for a
 * stored sync record under the "CL" key to choose between a full and an incremental download. It
 * then adds the date from getFecha and the employee id and hands everything to buildRequest. The
 * response is later parsed by the ClientesProcessor passed in.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_CLIENTES
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO

import com.android.volley.RequestQueue

import java.util.HashMap

class ClientesSyncronizer(
        parser: ClientesProcessor, private val dbHelper: DBHelper, requestQueue: RequestQueue,
        onResponseListener: BaseSyncronizer.OnResponseListener?,
        private val sincronizarDTO: SincronizarDTO = SincronizarDTO(dbHelper)
) : BaseSyncronizer(requestQueue, onResponseListener, parser) {

    /**
     * Returns this so the caller can chain the built synchronizer.
     */
    override fun build(): BaseSyncronizer {
        val empleado = dbHelper.recuperarInfoEmpleado()
        val url = String.format("%1\$s%2\$s", Empleado.getIpSeleccionada(), "/GetClients")
        val request = HashMap<String, Any>()
        val tieneSincronizaciones = sincronizarDTO.tieneSincronizaciones(listOf(NOTIFICACION_CLIENTE_KEY))
        // Request every client when there is no previous sync
        request[ES_TODO_KEY] = if (tieneSincronizaciones) "N" else "S"
        request[FECHA_KEY] = getFecha(PROCESO_CLIENTES)
        request[ID_PERSONA_KEY] = empleado.idEmpleado
        super.buildRequest(url, request, true)
        return this
    }
}
