/*
 * Applies a compressed contact payload to the local database. process decompresses and parses it
 * into a ContactoResponse and rejects it when msg_id is -1. Otherwise, on the IO dispatcher, it
 * either bulk-inserts the contacts or applies a change per contact, then records a CN entry in the
 * sync table. The choice between full and incremental mode uses the same SincronizarDTO check that
 * ContactosSyncronizer makes when building the request.
 */
package co.jaldenia.abako.abako.syncronizers

import android.util.Log

import co.jaldenia.abako.abako.data.entities.cartera.ContactoResponse
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO
import co.jaldenia.abako.abako.utils.networking.ZipUtils

import com.google.gson.GsonBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

import java.text.DateFormat

class ContactoProcessor(val dbHelper: DBHelper, private val listener: ProcessingResponseListener, private val sincronizarDTO: SincronizarDTO = SincronizarDTO(dbHelper))
    : BaseProcessor<JSONObject, Boolean> {
    val TAG = ContactoProcessor::class.simpleName
    override suspend fun process(response: JSONObject): Boolean {
        Log.d(TAG, "Executing process in UI thread? ${BaseProcessor.isUIThread()} ")
        val jsonResponse = ZipUtils.decompressResponse(response)
        val gson = GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
        val contactoResponse = gson.fromJson(jsonResponse, ContactoResponse::class.java)
        // A msg_id of -1 marks a failure reported by the server: msg_str is shown to the user and
        // nothing is written.
        if (contactoResponse.msg_id == -1) {
            listener.hideProgress()
            listener.showMessage(contactoResponse.msg_str)
            return false
        }
        val contactosSincronizados = withContext(Dispatchers.IO) {
            //Si no tiene ninguna sincronizacion anterior se recibe toda la informacion
            val esSincronizacionTotal = !sincronizarDTO.tieneSincronizaciones(listOf("CN"))
            // In full mode a single bulk insert decides success. In incremental mode success
            // starts false and is set by the loop, so an empty contact list writes no sync entry.
            var success = esSincronizacionTotal && dbHelper.insertContacto(contactoResponse.contacto)
            if (!esSincronizacionTotal) {
                contactoResponse.contacto.forEach {
                    Log.d(TAG, "Contacto ${it.id_cnto} proceso: ${it.prcs}")
                    // prcs selects the change: A updates the contact, B deletes it by id_cnto, and
                    // any other code inserts it.
                    success = when (it.prcs) {
                        "A" -> dbHelper.updateContactoS(it)
                        "B" -> dbHelper.DeleteContacto(it.id_cnto)
                        else -> dbHelper.insertContactoS(it)
                    }
                }
            }
            if (success) {
                // Earlier CN rows in sincronizar are cleared only in incremental mode, before the
                // new entry storing msg_str is inserted.
                if (!esSincronizacionTotal)
                    dbHelper.deleteData("PROCESO = 'CN'", "sincronizar")
                dbHelper.insertSincronizar("CN", contactoResponse.msg_str)
            }
            return@withContext true
        }
        if (!contactosSincronizados) {
            listener.hideProgress()
        }
        return true
    }
}
