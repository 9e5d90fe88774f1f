/*
 * Decodes a compressed price-sync response and stores it in the local database. process parses the
 * JSON as JsonCompress, decompresses its content with ZipUtils and parses that text as
 * PreciosResponse. A msgId of -1 is a server error: its message is shown, progress is hidden and
 * false is returned. Otherwise the database writes run on Dispatchers.IO, and progress is hidden
 * only if they fail, so on success hiding it is left to the caller.
 */
package co.jaldenia.abako.abako.syncronizers

import android.database.DatabaseUtils
import android.util.Log
import co.jaldenia.abako.abako.data.entities.general.JsonCompress
import co.jaldenia.abako.abako.data.entities.pedidos.PreciosResponse
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.utils.networking.ZipUtils
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class PreciosProcessor(private val dbHelper: DBHelper, private val listener: ProcessingResponseListener) : BaseProcessor<JSONObject, Boolean> {

    val TAG = PreciosProcessor::class.simpleName
    override suspend fun process(response: JSONObject): Boolean {
        Log.d(TAG, "Executing process in UI thread? ${BaseProcessor.isUIThread()} ")
        val gson = Gson()
        val json: JsonCompress
        json = gson.fromJson(response.toString(), JsonCompress::class.java)
        val info: String = ZipUtils.decompress(json.content)
        val resComp: PreciosResponse = gson.fromJson(info, PreciosResponse::class.java)
        if (resComp.msgId != -1) {
            return withContext(Dispatchers.IO) {
                dbHelper.deleteData("PROCESO = 'PR'", "sincronizar")
                resComp.borrado.forEach {
                    // Each deleted id is escaped as an SQL string literal before it is put into
                    // the where clause.
                    dbHelper.deleteData("id = ${DatabaseUtils.sqlEscapeString(it.id.toString())}", "PreciosSync")
                }
                // Each step runs only if the previous one succeeded
                return@withContext dbHelper.insertListaPrecio(resComp.listaPrecios) &&
                        dbHelper.insertPrecioSync(resComp.detallePrecios, 2) &&
                        dbHelper.insertSincronizar("PR", resComp.msgStr)
            }.also { if (!it) listener.hideProgress() }
        } else {
            val message = resComp.msgStr
            listener.showMessage(message)
            listener.hideProgress()
            return false
        }


    }
}
