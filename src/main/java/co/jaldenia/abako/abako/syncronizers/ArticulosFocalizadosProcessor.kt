/*
 * Turns a compressed server reply into stored focalized articles. process unwraps the JSON
 * envelope, unzips its content into an ArticuloResponse, and then either reports a server error or
 * writes the data on the IO dispatcher. Brands, lines and categories are saved in that order, and
 * each insert runs only if the one before returned true. The sync row is written last.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_ARTICULOS_FOCALIZADOS
import android.util.Log

import co.jaldenia.abako.abako.data.entities.general.JsonCompress
import co.jaldenia.abako.abako.data.entities.pedidos.ArticuloResponse
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.utils.networking.ZipUtils

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class ArticulosFocalizadosProcessor(
    private val dbHelper: DBHelper,
    private val listener: ProcessingResponseListener
) : BaseProcessor<JSONObject, Boolean> {
    val TAG = ArticulosProcessor::class.simpleName
    override suspend fun process(response: JSONObject): Boolean {
        Log.d(TAG, "Executing process in UI thread? ${BaseProcessor.isUIThread()} ")

        val gson = Gson()
        // The reply is a JsonCompress envelope, and its content is unzipped to get the real JSON.
        val gsonDecompress = gson.fromJson(response.toString(), JsonCompress::class.java)
        val decompress = ZipUtils.decompress(gsonDecompress.content)

        val response = gson.fromJson(decompress, ArticuloResponse::class.java)
        // A msgId of -1 marks a server-side error, and msgStr then holds the text shown to the
        // user.
        if (response.msgId == -1) {
            listener.hideProgress()
            val msg = response.msgStr
            listener.showMessage(msg)
            return false
        }
        val saved = withContext(Dispatchers.IO) {
            // The old sync row is cleared before any insert, so if a later insert fails no new row
            // is written.
            dbHelper.deleteData("PROCESO = 'ARF'", "sincronizar")

            for (b in response.borrado) {
                // Deleted ids are applied only when the reply also carries focalized articles;
                // ArticulosProcessor handles the opposite case.
                if (response.focalizados != null && !response.focalizados.isEmpty()) {

                    dbHelper.deleteArticulosFocalizados(b.id)
                }
            }

            var result = false
            if (dbHelper.insertMarca(response.marcas)) {
                if (dbHelper.insertLinea(response.lineas)) {
                    if (dbHelper.insertCategoria(response.categorias, false)) {


                        if (response.focalizados != null && !response.focalizados.isEmpty()) {
                            dbHelper.insertArticuloFocalizadosSyncs(
                                response.focalizados
                            )
                        }
                        // saved is true only when all three catalogue inserts succeeded and the
                        // sync row was written.
                        result = dbHelper.insertSincronizar(PROCESO_ARTICULOS_FOCALIZADOS, response.msgStr)

                    }
                }
            }
            result
        }

        // Callers get false for the msgId -1 reply or when an insert fails.
        if (!saved) listener.hideProgress()
        return saved
    }
}
