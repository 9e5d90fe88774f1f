/*
 * Stores the current day's documents from a compressed reply. Order headers, order items and
 * visits are parsed into a DocumentosResponse and inserted through DBHelper. The listener hides
 * progress in either case and also shows an error when an insert fails. The FlagDito passed at
 * construction goes unchanged to the item insert.
 */
package co.jaldenia.abako.abako.syncronizers

import android.util.Log

import co.jaldenia.abako.abako.data.entities.pedidos.DocumentosResponse
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.utils.FlagDito
import co.jaldenia.abako.abako.utils.networking.ZipUtils

import com.google.gson.GsonBuilder

import org.json.JSONObject

import java.text.DateFormat

class DocumentosDiaProcessor(private val dbHelper: DBHelper, private val listener: ProcessingResponseListener, private val itemTipoPedido: FlagDito) : BaseProcessor<JSONObject, Boolean> {
    val TAG = DocumentosDiaProcessor::class.simpleName
    override suspend fun process(response: JSONObject): Boolean {
        Log.d(TAG, "Executing process in UI thread? ${BaseProcessor.isUIThread()} ")
        val jsonResponse = ZipUtils.decompressResponse(response)
        val gson = GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
        val documentosResponse = gson.fromJson(jsonResponse, DocumentosResponse::class.java)
        val itemsVisita = documentosResponse.visitas
        // Visits are tagged VI before they are stored; orEmpty lets a null visit list pass this
        // step.
        itemsVisita.orEmpty().forEach {
            it.tipo = "VI"
        }
        // The && chain short-circuits, so once an insert fails the later inserts are skipped.
        if (dbHelper.insertPedidosServicio(documentosResponse.encabezadoPedido) && dbHelper.insertitemPedidosServicio(documentosResponse.detallePedido, itemTipoPedido) && dbHelper.insertVisitaServicio(itemsVisita)) {
            listener.hideProgress()
        } else {
            listener.hideProgress()
            listener.showMessage("Inconveniente insertando datos de pedidos creados")
            return false
        }
        return true
    }
}
