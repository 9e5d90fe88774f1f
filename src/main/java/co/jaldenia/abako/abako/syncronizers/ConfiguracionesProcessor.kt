/*
 * Replaces the stored employee configuration with the one sent by the server. The response is a
 * JsonCompress wrapper whose content is decompressed and parsed into ConfiguracionResponse. A
 * msgId other than -1 leads to clearing configuracion_emple, inserting the new rows and replacing
 * the CF sync record. A -1 shows the server message and returns false, and an IOException also
 * returns false after being logged.
 */
package co.jaldenia.abako.abako.syncronizers

import co.jaldenia.abako.abako.PROCESO_CONFIGURACION
import android.util.Log

import co.jaldenia.abako.abako.data.entities.general.ConfiguracionResponse
import co.jaldenia.abako.abako.data.entities.general.JsonCompress
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.utils.networking.ZipUtils

import com.google.gson.GsonBuilder

import java.io.IOException
import java.text.DateFormat

import org.json.JSONObject

class ConfiguracionesProcessor(private val mydb: DBHelper, private val listener: ProcessingResponseListener) : BaseProcessor<JSONObject, Boolean> {
    val TAG = ConfiguracionesProcessor::class.simpleName

    override suspend fun process(response: JSONObject): Boolean {
        Log.d(TAG, "Executing process in UI thread? ${BaseProcessor.isUIThread()} ")
        try {
            val gson = GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create()
            val compresedResponse = gson.fromJson(response.toString(), JsonCompress::class.java)
            val configuracion = gson.fromJson(ZipUtils.decompress(compresedResponse.content), ConfiguracionResponse::class.java)
            if (configuracion.msgId != -1) {
                val configuraciones = mydb.selectConfiguracion()
                // The table is cleared only when it already holds rows, so a first sync goes
                // straight to the insert.
                if (configuraciones != null && configuraciones.size > 0) {
                    mydb.deleteData("1=1", "configuracion_emple")
                }
                mydb.insertConfiguracion(configuracion.configuraciones)
                mydb.deleteData("PROCESO = 'CF'", "sincronizar")
                // A null or empty message is stored as an empty string.
                mydb.insertSincronizar(PROCESO_CONFIGURACION, if (configuracion.msgStr == null || configuracion.msgStr!!.isEmpty()) "" else configuracion.msgStr!!)
                return true
            } else {
                listener.showMessage(configuracion.msgStr.toString())
                return false
            }
        } catch (e: IOException) {
            Log.e(TAG, e.toString())
        }
        return false
    }
}
