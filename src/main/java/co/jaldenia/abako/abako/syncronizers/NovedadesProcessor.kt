/*
 * Handles the "/GetNovedades" response as a BaseProcessor. It decompresses the JSON and parses it
 * into NovedadesResponse. It then either reports a server error or swaps the local novedades table
 * for the received list, telling the listener about progress and failures. It returns true only
 * when the insert succeeds.
 */
package co.jaldenia.abako.abako.syncronizers

import android.util.Log

import co.jaldenia.abako.abako.data.entities.pedidos.NovedadesResponse
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO
import co.jaldenia.abako.abako.utils.networking.ZipUtils

import com.google.gson.GsonBuilder

import java.text.DateFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class NovedadesProcessor constructor(
    val dbHelper: DBHelper,
    private val listener: ProcessingResponseListener,
    private val sincronizarDTO: SincronizarDTO = SincronizarDTO(dbHelper)
) : BaseProcessor<JSONObject, Boolean> {

    /**
     * Log entries from this class appear under RuteroProcessor's simple name.
     */
    val TAG = RuteroProcessor::class.simpleName

    override suspend fun process(response: JSONObject): Boolean {

        Log.d(TAG, "Executing process in UI thread? ${BaseProcessor.isUIThread()} ")

        val input: String = ZipUtils.decompressResponse(response)
        val gson = GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
        val novedadesResponse: NovedadesResponse =
            gson.fromJson(input, NovedadesResponse::class.java)

        // A msgId of -1 stops processing before the database is touched, so the stored novedades
        // stay as they were.
        if (novedadesResponse.msgId == -1) {
            listener.hideProgress()
            listener.showMessage(novedadesResponse.msgStr)
            return false
        }

        // The delete runs before the insert, so afterwards the table holds only this response's
        // rows. primeraVez is only logged and does not change what is written.
        val result = withContext(Dispatchers.IO) {
            val primeraVez =
                sincronizarDTO.selectSincronizacion(" WHERE proceso =  'RU'").isEmpty()
            Log.d(TAG, " Primera sincronizacion? $primeraVez")
            // Borrar novedades
            dbHelper.deleteData("", "novedades")
            // Insertar novedades
            return@withContext dbHelper.insertNovedades(novedadesResponse.novedades)
        }

        if (!result) {
            listener.showMessage("Error sincronizando novedades")
        }

        // The progress indicator is hidden whether the insert succeeded or failed.
        listener.hideProgress()
        return result
    }
}
