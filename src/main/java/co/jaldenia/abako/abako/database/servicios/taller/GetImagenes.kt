/*
 * Fetches one picture per call and writes it to disk. Both public entry points hand a kind code
 * and folder to descargarImagen. It posts {Tipo, Id} as JSON through the shared Volley queue, and
 * its success listener passes the reply to guardarImagen. guardarImagen unzips the reply, decodes
 * the base64 image and writes the file. Network, JSON and I/O failures are only logged, and every
 * call returns before the download finishes.
 */
package co.jaldenia.abako.abako.database.servicios.taller

import android.util.Base64
import android.util.Log
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.data.entities.general.JsonCompress
import co.jaldenia.abako.abako.utils.networking.ZipUtils
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import java.io.File
import java.io.IOException
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Downloads the picture of a workshop category or article from GetImagenes and saves it as
 * <id>.jpg in the folder the adapters read (categoriasAbako, articulosAbako).
 */
object GetImagenes {
    private const val TAG = "GetImagenes"

    @JvmStatic
    fun descargarImagenCategoria(idCt: String) {
        descargarImagen("CT", idCt, "categoriasAbako")
    }

    @JvmStatic
    fun descargarImagenArticulos(idArt: String) {
        descargarImagen("AR", idArt, "articulosAbako")
    }

    private fun descargarImagen(tipo: String, id: String, carpeta: String) {
        // Plain concatenation of the selected server address and /GetImagenes, with no separator
        // added between them.
        val url = java.lang.String.format("%1\$s%2\$s", Empleado.getIpSeleccionada(), "/GetImagenes")
        try {
            val hashMap: HashMap<String, String> = HashMap()
            hashMap["Tipo"] = tipo
            hashMap["Id"] = id
            // Gson turns the map into {"Tipo":...,"Id":...} and JSONObject parses that text back;
            // a JSONException here is caught below and no request is sent.
            val jsonObject = JSONObject(Gson().toJson(hashMap))

            val request: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonObject,
                Response.Listener<JSONObject> { response -> guardarImagen(response, id, carpeta) },
                Response.ErrorListener { error -> Log.e(TAG, "Error descargando la imagen $tipo $id", error) }) {
                override fun getHeaders(): MutableMap<String, String> {
                    val headers: HashMap<String, String> = java.util.HashMap<String, String>()
                    headers.put("Content-Type", "application/json; charset=utf-8")
                    return headers
                }
            }
            // Each attempt waits up to 50000 ms. retry rethrows the error, so Volley makes no
            // second attempt and the error listener gets the first failure.
            request.setRetryPolicy(object : RetryPolicy {
                override fun getCurrentTimeout(): Int {
                    return 50000
                }

                override fun getCurrentRetryCount(): Int {
                    return 50000
                }

                @Throws(VolleyError::class)
                override fun retry(error: VolleyError) {
                    throw error
                }
            })
            // With a null queue the call does nothing and no request is made.
            App.getRequestQueue()?.add(request)
        } catch (e: JSONException) {
            Log.e(TAG, "Error analizando el JSON $e")
        }
    }

    /**
     * The zipped answer carries MsgId and Imagen (base64). MsgId -1 or no image leaves the file
     * as it was.
     */
    private fun guardarImagen(response: JSONObject, id: String, carpeta: String) {
        try {
            val jsonCompress: JsonCompress = Gson().fromJson(response.toString(), JsonCompress::class.java)
            // The reply wraps a compressed payload in JsonCompress.content; ZipUtils.decompress
            // turns it back into the JSON text that holds MsgId and Imagen.
            val respuesta = JSONObject(ZipUtils.decompress(jsonCompress.content))
            val imagen = respuesta.optString("Imagen")
            // optInt gives 0 and optString gives an empty string when a key is missing, so a reply
            // without MsgId still counts as success if Imagen is present.
            if (respuesta.optInt("MsgId") == -1 || imagen.isEmpty()) return
            val directorio = File("/storage/emulated/0/$carpeta")
            // mkdirs creates the folder and any missing parents, and simply returns false when it
            // already exists; writeBytes then replaces any earlier picture with the same id.
            directorio.mkdirs()
            File(directorio, "$id.jpg").writeBytes(Base64.decode(imagen, Base64.DEFAULT))
        } catch (e: IOException) {
            Log.e(TAG, "Error guardando la imagen $id", e)
        } catch (e: JSONException) {
            Log.e(TAG, "Error analizando la imagen $id", e)
        }
    }
}
