/*
 * Builds the GetRutero request, and RuteroProcessor, passed in as the parser, handles its
 * response. build() reads the employee and the selected IP, sets the request parameters and
 * returns this, so the call can be chained.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_RUTERO
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO

import com.android.volley.RequestQueue

class RuteroSyncronizer (
    parser: RuteroProcessor,
    private val dbHelper: DBHelper,
    requestQueue: RequestQueue,
    onResponseListener: BaseSyncronizer.OnResponseListener?,
    private val sincronizarDTO: SincronizarDTO = SincronizarDTO(dbHelper)

) : BaseSyncronizer(requestQueue, onResponseListener, parser) {

    override fun build(): BaseSyncronizer {

        val empleado = dbHelper.recuperarInfoEmpleado()
        // The format puts "/GetRutero" right after the selected IP, with no separator added.
        val addres = String.format(
            "%1\$s%2\$s",
            Empleado.getIpSeleccionada(),
             "/GetRutero"
        )
        val parametros = HashMap<String?, Any?>()
        sincronizarDTO.tieneSincronizaciones(
            listOf(
                PROCESO_RUTERO
            )
        )

        // EsTodo is always "S", and Fecha comes from the stored PROCESO_RUTERO sync record.
        parametros[ES_TODO_KEY] = "S"
        // The date sent here is read from the stored PROCESO_RUTERO sync record, which
        // RuteroProcessor rewrites after each successful sync.
        parametros[FECHA_KEY] = getFecha(
            PROCESO_RUTERO
        )
        // Sends the id of the employee stored in the local database.
        parametros[ID_PERSONA_KEY] = empleado.idEmpleado
        buildRequest(addres, parametros, true)
        return this
    }
}
