/*
 * Sends a request to cancel a document to the selected server and reports the result through a
 * ListenerAnular. setAnular posts the movement, user, document number and validation reference
 * through the app's Volley queue. parceJSONAnular unpacks the compressed reply into a Mensajes and
 * calls onSuccess or onError. Each call overwrites the shared fields mydb, empleado, requestQueue
 * and pStart.
 */
package co.jaldenia.abako.abako.database.servicios.taller

import android.util.Log
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.data.entities.general.JsonCompress
import co.jaldenia.abako.abako.data.entities.general.Mensajes
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.utils.networking.ZipUtils
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.text.DateFormat
import java.util.Date
import java.util.Random

object SetAnularDocumento {
    private val TAG = "SetAnularDocumento"

    var mydb: DBHelper? = null
    var empleado: Empleado? = null
    var requestQueue: RequestQueue? = null
    var pStart: Date? = null


    @JvmStatic
    fun setAnular(
        recibo: Int,
        gui: String,
        movimiento: String,
        idUsuario: Int,
        listeneranular: ListenerAnular
    ) {

        val url = String.format("%1\$s%2\$s", Empleado.getIpSeleccionada(), "/SetAnularDocumento")

        requestQueue = App.getRequestQueue()
        mydb = DBHelper.getInstance()
        empleado = mydb?.recuperarInfoEmpleado()

        pStart = Date()
        try {
            val param = HashMap<String, Any>()

            val r = Random(5000)
            val ran = r.nextInt(8)

            param["Movimiento"] = movimiento
            param["IdUsuario"] = idUsuario
            param["Documento"] = recibo
            param["ReferenciaValidacion"] = gui
            val gson = Gson()
            val paramJson = gson.toJson(param)

            // Gson's output is parsed again into a JSONObject because JsonObjectRequest takes that
            // type. If this throws JSONException, the catch only logs it and the listener is never
            // called.
            val json = JSONObject(paramJson)
            val request: JsonObjectRequest = object : JsonObjectRequest(
                Method.POST,
                url,
                json,
                Response.Listener { response -> parceJSONAnular(response, listeneranular) },
                Response.ErrorListener { error ->
                    var message = "!Error de servidor o relacionado con la descarga de informacion, por favor enviar soporte! ERROR: "
                    // The status code and error text are added only when the server answered. A
                    // timeout or lost connection has no networkResponse, so the message ends at
                    // "ERROR: ". A 500 reply gives "... ERROR: 500 " followed by the error's text.
                    if (error.networkResponse != null) {
                        Log.e("Status code", error.networkResponse.statusCode.toString())
                        message = "!Error de servidor o relacionado con la descarga de informacion, por favor enviar soporte! ERROR: " + error.networkResponse.statusCode + " " + error
                    }
                    listeneranular.onError(message)
                }) {
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Content-Type"] = "application/json; charset=utf-8"
                    return headers
                }
            }

            // 50000 -> Para un tiempo de espera de 50 segundos
            val socketTimeout = 50000
            // Each attempt waits up to socketTimeout ms (50 s). retry rethrows the error, so
            // Volley makes no further attempt and the first failure goes straight to the error
            // listener.
            val policy:RetryPolicy = object : RetryPolicy {
                override fun getCurrentTimeout(): Int {
                    return socketTimeout
                }

                override fun getCurrentRetryCount(): Int {
                    return socketTimeout
                }

                @Throws(VolleyError::class)
                override fun retry(error: VolleyError) {
                    throw error

                }
            }
            request.retryPolicy = policy
            requestQueue?.add(request)

        } catch (ex: JSONException) {
            Log.e(TAG, ex.toString())
            ex.printStackTrace()
        }
    }

    /**
     * The reply is a JsonCompress whose content is decompressed and parsed again as Mensajes. A
     * msgId of -1 sends the full msgStr to onError. Any other id passes the text after the first
     * colon to onSuccess, so "OK:Doc 12" gives "Doc 12". A text without a colon is passed whole,
     * since indexOf returns -1. An IOException from decompression is only printed, and no callback
     * runs.
     */
    fun parceJSONAnular(response: JSONObject, listeneranular: ListenerAnular) {
        try {
            val gson = GsonBuilder()
                .setDateFormat(DateFormat.FULL, DateFormat.FULL)
                .create()
            val jsonCompress = gson.fromJson(response.toString(), JsonCompress::class.java)
            val content = ZipUtils.decompress(jsonCompress.content)
            val mensajes = gson.fromJson(content, Mensajes::class.java)
            if (mensajes.msgId != -1) {
                val msgStr = mensajes.msgStr
                listeneranular.onSuccess(msgStr.substring(msgStr.indexOf(":") + 1))
            } else {
                listeneranular.onError(mensajes.msgStr)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * onSuccess gets the trimmed server text, and onError gets a message from either the server or
     * the network layer.
     */
    interface ListenerAnular {
        fun onSuccess(res: String)
        fun onError(error: String)
    }

}
