/*
 * Fetches one vehicle's detail from the server address the employee has selected by posting the
 * plate, today's date and the stored employee's id. The reply is a compressed envelope that
 * parceJsonDetalle unpacks, stores in the local database and hands to the caller's
 * ListenerDescarga. Failures reach the caller as onError with an empty message, and network
 * failures are first shown through VisualInteraction.
 */
package co.jaldenia.abako.abako.database.servicios.taller

import co.jaldenia.abako.abako.VisualInteraction
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.data.entities.general.JsonCompress
import co.jaldenia.abako.abako.data.entities.taller.DetalleVehiculoResponse
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.database.data.taller.VehiculosTallerDTO
import co.jaldenia.abako.abako.utils.DateTimeUtils
import co.jaldenia.abako.abako.utils.networking.ZipUtils
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import java.io.IOException
import java.util.Date
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

class GetDetalleVehiculo(
    private val requestQueue: RequestQueue,
    private val visualInteraction: VisualInteraction
) {
    /**
     * Replaced on every descargarVehiculo call by the employee read from the local database, so
     * IdPersona reflects what is stored at request time.
     */
    private var empleado: Empleado = Empleado()

    fun descargarVehiculo(placa: String, listenerDescarga: ListenerDescarga) {
        val today = Date()
        // Appends the endpoint path to the selected address, so an address A becomes
        // A/GetDetalleVehiculo.
        val url = java.lang.String.format(
            "%1\$s%2\$s",
            Empleado.getIpSeleccionada(),
            "/GetDetalleVehiculo"
        )
        try {
            empleado = DBHelper.getInstance().recuperarInfoEmpleado()
            val hashMap: HashMap<String, Any?> = HashMap<String, Any?>()
            // Fecha is the day the call is made, as text in the year/month/day pattern.
            val fecha: String = DateTimeUtils.changeDateToFormatString(today, "yyy/MM/dd")
            hashMap.put("Fecha", fecha)
            hashMap.put("IdPersona", empleado.idEmpleado)
            hashMap.put("Placa", placa)
            val jsonObject = JSONObject(Gson().toJson(hashMap))

            val request: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonObject,
                Response.Listener<JSONObject> { response -> parceJsonDetalle(response, listenerDescarga) },
                Response.ErrorListener { error ->
                    visualInteraction.handlingError(error)
                    // The error is shown to the user before the caller hears of it, and onError's
                    // argument carries no detail.
                    listenerDescarga.onError("")
                }) {
                override fun getHeaders(): MutableMap<String, String> {
                    val headers: HashMap<String, String> = java.util.HashMap<String, String>()
                    headers.put("Content-Type", "application/json; charset=utf-8")
                    return headers
                }
            }
            // Gives a 50000 ms timeout per attempt; retry rethrows, so a failed attempt is never
            // repeated.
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
            requestQueue.add(request)
        } catch (e: JSONException) {
            e.printStackTrace()
            listenerDescarga.onError("")
        }
    }

    interface ListenerDescarga {
        fun onError(e: String?)
        fun onSuccess(detalleVehiculoResponse: DetalleVehiculoResponse?)
    }

    companion object {
        /**
         * Decodes the reply in two passes. The JsonCompress wrapper's content is decompressed by
         * ZipUtils into the real DetalleVehiculoResponse JSON, and that JSON is then parsed.
         */
        private fun parceJsonDetalle(
            response: JSONObject?,
            listenerDescarga: ListenerDescarga
        ) {
            try {
                var detalleVehiculoResponse: DetalleVehiculoResponse
                val gson = Gson()

                val jsonCompress: JsonCompress = gson.fromJson(
                    response.toString(),
                    JsonCompress::class.java
                )
                val responseS: String = ZipUtils.decompress(jsonCompress.content)
                detalleVehiculoResponse = gson.fromJson(
                    responseS,
                    DetalleVehiculoResponse::class.java
                )

                // Storing and onSuccess happen only for a msgId other than -1; with -1 neither
                // callback runs.
                if (detalleVehiculoResponse.msgId != -1) {
                    // Stores the attributes before the vehicle itself, and writes the vehicle with
                    // the flag "1".
                    VehiculosTallerDTO.insertVehiculoAtributosSync(detalleVehiculoResponse.atributosVehiculos)
                    VehiculosTallerDTO.insertVehiculoSync(detalleVehiculoResponse.vehiculo, "1")
                    listenerDescarga.onSuccess(detalleVehiculoResponse)
                }
            } catch (e: IOException) {
                listenerDescarga.onError("")
                e.printStackTrace()
            }
        }
    }
}
