/*
 * Turns a compressed rutero response into local database changes and reports the outcome through
 * the listener. The JSON is decompressed, parsed with Gson into a RuteroResponse, and an error
 * message id stops the process early. Otherwise, on the IO dispatcher, the ruteros are written in
 * one batch on the first sync, or one at a time by their proceso flag afterwards. On success the
 * 'RU' row in sincronizar is replaced with the response's msgStr, and hideProgress is called on
 * every path that returns.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_RUTERO
import android.util.Log

import co.jaldenia.abako.abako.data.entities.cartera.RuteroResponse
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.SincronizarDTO
import co.jaldenia.abako.abako.utils.networking.ZipUtils

import com.google.gson.GsonBuilder

import java.text.DateFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class RuteroProcessor(
    val dbHelper: DBHelper,
    private val listener: ProcessingResponseListener,
    private val sincronizarDTO: SincronizarDTO = SincronizarDTO(dbHelper)
) : BaseProcessor<JSONObject, Boolean> {


    val TAG = RuteroProcessor::class.simpleName

    override suspend fun process(response: JSONObject): Boolean {
        Log.d(TAG, "Executing process in UI thread? ${BaseProcessor.isUIThread()} ")
        
        val ruteroResponseJson = ZipUtils.decompressResponse(response)
        val ruteroResponse =
            GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
                .fromJson(ruteroResponseJson, RuteroResponse::class.java)
        // A msgId of -1 means the server reported an error, and this is the only path that returns
        // false.
        if (ruteroResponse.msgId == -1) {
            listener.hideProgress()
            listener.showMessage(ruteroResponse.msgStr)
            return false

        }
        val resultadoSync = withContext(Dispatchers.IO) {

            // It is the first sync when the sincronizar table has no row with proceso 'RU'.
            val isFirstSync =
                sincronizarDTO.selectSincronizacion(" WHERE proceso =  'RU'")
                    .isEmpty()
            Log.d(TAG, " Primera sincronizacion? $isFirstSync")
            // On the first sync the whole list is written in one call; on later syncs this value
            // is replaced below.
            var result = isFirstSync && dbHelper.updateOrInsertRuteros(ruteroResponse.rutero)
            if (!isFirstSync) {
                // An empty list counts as success, and after the loop result holds the outcome of
                // the last item handled.
                result = ruteroResponse.rutero.isEmpty()
                ruteroResponse.rutero.forEach {
                    // "B" deletes the rutero by id, "A" updates it, and any other flag inserts or
                    // updates it.
                    result = when (it.proceso) {
                        "B" -> dbHelper.DeleteRutero(it.id)
                        "A" -> dbHelper.updateRuteroS(it)
                        else -> dbHelper.updateOrInsertRuteros(listOf(it))
                    }
                    Log.d(TAG, " Sincronizando rutero $it proceso ${it.proceso} resultado $result")
                }
            }


            Log.d(TAG, " Proceso actualizacion? $result")
            if (result) {
                // Removes the previous 'RU' record before storing the new one; on the first sync
                // there is none to remove.
                if (!isFirstSync) {
                    dbHelper.deleteData(
                        "PROCESO = 'RU'",
                        "sincronizar"
                    )

                    Log.d(TAG, " Borrando registro tabla sincronizar ")
                }

                dbHelper.insertSincronizar(
                    PROCESO_RUTERO,
                    ruteroResponse.msgStr
                )
                true
            } else {
                Log.d(TAG, " Fallo Proceso actualizacion ")

                false
            }
        }
        if (!resultadoSync)
            listener.showMessage("Error sincronizando rutero")

        listener.hideProgress()
        // Returns true even when the sync failed, so a failure shows only as the message above.
        return true

    }


}
