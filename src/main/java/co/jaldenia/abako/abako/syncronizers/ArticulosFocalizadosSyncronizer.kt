/*
 * Builds the request that asks the selected server for focalized articles. build reads the
 * employee and the sync state from the database, fills in the parameters and returns itself, so
 * the caller can chain on the configured request.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_ARTICULOS
import co.jaldenia.abako.abako.PROCESO_ARTICULOS_FOCALIZADOS
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO

import com.android.volley.RequestQueue

class ArticulosFocalizadosSyncronizer(
    parser: ArticulosFocalizadosProcessor,
    private val dbHelper: DBHelper,
    requestQueue: RequestQueue,
    onResponseListener: BaseSyncronizer.OnResponseListener?,
    private val sincronizarDTO: SincronizarDTO = SincronizarDTO(dbHelper)
) : BaseSyncronizer(requestQueue, onResponseListener, parser) {

    override fun build(): BaseSyncronizer {
        val empleado = dbHelper.recuperarInfoEmpleado()
        val fechaStr: String
        val tieneSincro = sincronizarDTO.tieneSincronizaciones(listOf(PROCESO_ARTICULOS_FOCALIZADOS))

        // The date is looked up under PROCESO_ARTICULOS, not under the focalized process used for
        // tieneSincro.
        fechaStr = getFecha(PROCESO_ARTICULOS)

        val url =
            String.format("%1\$s%2\$s", Empleado.getIpSeleccionada(), "/GetArticulosFocalizados")

        val data = HashMap<String?, Any?>()
        // With no earlier focalized sync recorded, "S" is sent; otherwise "N".
        data[ES_TODO_KEY] = if (tieneSincro) "N" else "S"
        data[FECHA_KEY] = fechaStr
        data[ID_PERSONA_KEY] = empleado.idEmpleado

        buildRequest(url, data, true)
        return this@ArticulosFocalizadosSyncronizer
    }
}
