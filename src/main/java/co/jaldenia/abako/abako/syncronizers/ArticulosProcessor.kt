/*
 * Stores the general article catalogue from a compressed server reply. process unzips the
 * JsonCompress content into an ArticuloResponse, stops with a shown message when msgId is -1, and
 * otherwise writes to the database on the IO dispatcher. It follows the same steps as
 * ArticulosFocalizadosProcessor, but it touches articles and their attributes only when the reply
 * has no focalized list.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_ARTICULOS
import android.util.Log

import co.jaldenia.abako.abako.data.entities.general.JsonCompress
import co.jaldenia.abako.abako.data.entities.pedidos.ArticuloResponse
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.data.taller.AtributosArticulosDTO
import co.jaldenia.abako.abako.utils.networking.ZipUtils

import com.google.gson.Gson

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class ArticulosProcessor(
    private val dbHelper: DBHelper,
    private val listener: ProcessingResponseListener
) : BaseProcessor<JSONObject, Boolean> {
    val TAG = ArticulosProcessor::class.simpleName
    override suspend fun process(response: JSONObject): Boolean {
        Log.d(TAG, "Executing process in UI thread? ${BaseProcessor.isUIThread()} ")

        val gson = Gson()
        val gsonDecompress = gson.fromJson(response.toString(), JsonCompress::class.java)
        val decompress = ZipUtils.decompress(gsonDecompress.content)

        val response = gson.fromJson(decompress, ArticuloResponse::class.java)
        if (response.msgId == -1) {
            listener.hideProgress()
            val msg = response.msgStr
            listener.showMessage(msg)
            return false
        }
        return withContext(Dispatchers.IO) {
            var result = false
            // The sync row is deleted up front, and a new one is inserted only after brands, lines
            // and categories all succeed.
            dbHelper.deleteData("PROCESO = 'AR'", "sincronizar")

            for (b in response.borrado) {
                // Deletions and article inserts both run only when focalizados is null or empty,
                // so for a reply with focalized items this processor updates only brands, lines
                // and categories.
                if (response.focalizados == null || response.focalizados.isEmpty()) {

                    dbHelper.deleteArticulos(b.id)
                }
            }


            if (dbHelper.insertMarca(response.marcas)) {
                if (dbHelper.insertLinea(response.lineas)) {
                    if (dbHelper.insertCategoria(response.categorias, false)) {


                        if (response.focalizados == null || response.focalizados.isEmpty()) {
                            dbHelper.insertArticuloSyncs(response.articulos, false)
                            AtributosArticulosDTO.insertAtributosArticulos(response.atributos)
                        }
                        // result stays false unless all three catalogue inserts returned true, and
                        // in that case it equals the outcome of writing the sync row.
                        result = dbHelper.insertSincronizar(PROCESO_ARTICULOS, response.msgStr)
                    }
                }
            }
            result
        }.also { if (!it) listener.hideProgress() }
    }
}
