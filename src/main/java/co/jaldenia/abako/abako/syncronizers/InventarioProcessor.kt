/*
 * Turns a compressed inventory reply into stored rows. process decompresses and parses it into an
 * InventarioResponse, stops with the server message when msgId is -1, and otherwise runs the
 * database writes on the IO dispatcher. In each of the three outcomes the listener's hideProgress
 * is called, and showMessage carries either the server text or a local error.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_INVENTARIOS
import android.util.Log

import co.jaldenia.abako.abako.data.entities.pedidos.InventarioResponse
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.utils.networking.ZipUtils

import com.google.gson.GsonBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

import java.text.DateFormat

/**
 * Stores inventory from a compressed response and records a PROCESO_INVENTARIOS sync entry.
 */
class InventarioProcessor(private val dbHelper: DBHelper, private val listener: ProcessingResponseListener) : BaseProcessor<JSONObject, Boolean> {
    val TAG = InventarioProcessor::class.simpleName

    /**
     * Decompression and parsing run on the caller's dispatcher; only the database writes switch to
     * IO.
     */
    override suspend fun process(response: JSONObject): Boolean {
        Log.d(TAG, "Executing process in UI thread? ${BaseProcessor.isUIThread()} ")
        val jsonResponse = ZipUtils.decompressResponse(response)
        val gson = GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
        val inventarioResponse = gson.fromJson(jsonResponse, InventarioResponse::class.java)
        // -1 is the server's failure code, and msgStr then holds the text shown to the user.
        if (inventarioResponse.msgId == -1) {
            listener.hideProgress()
            listener.showMessage(inventarioResponse.msgStr)
            return false
        } else {
            val inventariosActualizados = withContext(Dispatchers.IO) {
                // The PROCESO_INVENTARIOS sync record is written only if the inventory insert
                // succeeded. Both database writes run on the IO dispatcher.
                dbHelper.insertInventarioSync(inventarioResponse.inventarios) && dbHelper.insertSincronizar(PROCESO_INVENTARIOS, inventarioResponse.msgStr)
            }
            // A false result means that either the inventory insert or the sync record write
            // failed.
            if (inventariosActualizados) {
                listener.hideProgress()
            } else {
                listener.showMessage("Error guardando inventarios")
                listener.hideProgress()
            }
        }
        return true
    }
}
