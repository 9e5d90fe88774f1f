package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_INVENTARIOS
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO

import com.android.volley.RequestQueue

/**
 * Builds the inventory request for the employee stored locally, sending both the employee id and
 * the agency id.
 */
class InventarioSyncronizer constructor(
    parser: InventarioProcessor,
    val dbHelper: DBHelper,
    requestQueue: RequestQueue,
    onResponseListener: OnResponseListener,
    val sincronizarDTO: SincronizarDTO = SincronizarDTO(dbHelper)
) : BaseSyncronizer(requestQueue, onResponseListener, parser) {


    override fun build(): BaseSyncronizer {

        val empleado = dbHelper.recuperarInfoEmpleado()

        // The URL is Empleado.getIpSeleccionada() followed directly by "/GetInventario", so a trailing
        // slash in the stored address gives a double slash.
        val url = String.format("%1\$s%2\$s", Empleado.getIpSeleccionada(), "/GetInventario")


        val map = HashMap<String, Any>()
        sincronizarDTO.tieneSincronizaciones(listOf(PROCESO_INVENTARIOS))
        map[ES_TODO_KEY] = "S"
        // The date is looked up under process code PROCESO_INVENTARIOS.
        map[FECHA_KEY] = getFecha(PROCESO_INVENTARIOS)
        map[ID_PERSONA_KEY] = empleado.idEmpleado
        map[AGENCIA_KEY] = empleado.idAgencia

        buildRequest(url, map, true)
        return this
    }
}
