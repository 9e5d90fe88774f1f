/*
 * Builds the Volley request that fetches contacts for the stored employee from the selected
 * server's /GetContacto endpoint, paired with ContactoProcessor to handle the reply.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO

import com.android.volley.RequestQueue

import kotlin.collections.HashMap

class ContactosSyncronizer(parser: ContactoProcessor, private val dbHelper: DBHelper, requestQueue: RequestQueue, onResponseListener: OnResponseListener?, private val sincronizarDTO: SincronizarDTO = SincronizarDTO(dbHelper)) : BaseSyncronizer(requestQueue, onResponseListener, parser) {

    override fun build(): BaseSyncronizer {
        val userInfo = dbHelper.recuperarInfoEmpleado()
        val url = String.format("%1\$s%2\$s", Empleado.getIpSeleccionada(), "/GetContacto")
        val parametros = HashMap<String, Any>()
        val esSincronizacionTotal = !sincronizarDTO.tieneSincronizaciones(listOf("CN"))
        // S asks for the full contact list when no CN sync is recorded, and N asks for changes
        // only; ContactoProcessor repeats this check to decide how to apply the reply.
        parametros[ES_TODO_KEY] = if (esSincronizacionTotal) "S" else "N"
        parametros[FECHA_KEY] = getFecha("CN")
        parametros[ID_PERSONA_KEY] = userInfo.idEmpleado
        buildRequest(url, parametros, true)
        return this
    }
}
