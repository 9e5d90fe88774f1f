/*
 * Builds the request that asks the server for prices. build reads the stored employee and the
 * selected server address, sets the request parameters and passes them to buildRequest. It returns
 * itself so the call can be chained.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO
import com.android.volley.RequestQueue

class PreciosSyncronizer(parser: PreciosProcessor, private val dbHelper: DBHelper, requestQueue: RequestQueue, onResponseListener: BaseSyncronizer.OnResponseListener?,
                         private val sincronizarDTO: SincronizarDTO = SincronizarDTO(dbHelper)) : BaseSyncronizer(requestQueue, onResponseListener, parser) {
    override fun build(): BaseSyncronizer {
        val empleado = dbHelper.recuperarInfoEmpleado()
        val serviceName = "/GetPrecios"
        val url = String.format("%1\$s%2\$s", Empleado.getIpSeleccionada(), serviceName)
        val params = HashMap<String, Any>()
        val tieneSincronizaciones = listOf("PR").run { sincronizarDTO.tieneSincronizaciones(this) }

        // The flag is N when a PR sync record already exists and S otherwise, so a first price
        // sync is flagged differently from later ones.
        params[ES_TODO_KEY] = if (tieneSincronizaciones) "N" else "S"
        params[FECHA_KEY] = getFecha("PR")
        params[ID_PERSONA_KEY] = empleado.idEmpleado

        buildRequest(url, params, true)
        return this
    }

}
