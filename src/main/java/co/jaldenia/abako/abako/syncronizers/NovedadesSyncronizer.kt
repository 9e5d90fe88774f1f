/*
 * Builds the request sent to the "/GetNovedades" endpoint of the selected server. The map it
 * passes to BaseSyncronizer.buildRequest carries a full-sync flag, the last sync date and the
 * employee id. The response is handled by the NovedadesProcessor given to the base class.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_RUTERO
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO

import com.android.volley.RequestQueue

class NovedadesSyncronizer constructor(
    parser: NovedadesProcessor,
    private val dbHelper: DBHelper,
    requestQueue: RequestQueue,
    onResponseListener: OnResponseListener?,
    private val sincronizarDTO: SincronizarDTO = SincronizarDTO(dbHelper)
) : BaseSyncronizer(requestQueue, onResponseListener, parser) {

    override fun build(): BaseSyncronizer {
        // The employee record is read from the local database on each build and supplies the
        // ID_PERSONA_KEY value.
        val empleado = dbHelper.recuperarInfoEmpleado()

        val url = String.format("%1\$s%2\$s", Empleado.getIpSeleccionada(), "/GetNovedades")

        val map = HashMap<String, Any?>()
        sincronizarDTO.tieneSincronizaciones(listOf("PR"))
        // The full-sync flag is always "S".
        map[ES_TODO_KEY] = "S"
        // The date is looked up under process code PROCESO_RUTERO, the same code the processor
        // checks for a first sync.
        map[FECHA_KEY] = getFecha(PROCESO_RUTERO)
        map[ID_PERSONA_KEY] = empleado.idEmpleado

        buildRequest(url, map, true)
        return this
    }
}
