/*
 * Sends three kinds of JSON POST requests through the app's shared Volley queue: a client
 * configuration lookup by business and password, a location search by country and search text, and
 * a client list by city id. Each result comes back through its own listener interface. Every
 * request follows the same path. A HashMap body is turned into a JSONObject and sent with a JSON
 * content type, a 50000 ms timeout and no repeat attempts. A private parse method then maps the
 * reply with Gson and calls onSuccess or onError. getFecha separately builds a date string whose
 * choice depends on a value stored in the local database.
 */
package co.jaldenia.abako.abako.database.servicios.taller

import android.util.Log
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.TIPO_ULTIMA_FECHA
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.domain.model.ClienteCiudad
import co.jaldenia.abako.abako.domain.model.ClienteCiudadResponse
import co.jaldenia.abako.abako.domain.model.ConfiCliente
import co.jaldenia.abako.abako.domain.model.Ubicacion
import co.jaldenia.abako.abako.domain.model.UbicacionesResponse
import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import org.json.JSONException
import org.json.JSONObject

object GetConfiguraciones {
    val TAG = "GetConfiguraciones"
    /**
     * Set to the app's shared queue at the start of descargarConfiguracionCodi and
     * descargarNegocio, while descargarVentas keeps its queue in a local value instead.
     */
    var requestQueue: RequestQueue? = null
    var mydb: DBHelper? = null

    /**
     * Posts negocio and contrasena as the body. The reply goes to parceJsonConfiCliente and Volley
     * failures go to handlingError, whose default body does nothing, so onError never hears about
     * network failures on this path.
     */
    fun descargarConfiguracionCodi(
        neogcio: String,
        contrasena: String,
        listenerCofigu: ListenerCofigu
    ) {
        val url = java.lang.String.format("https://functions.example/get_config_cliente")
        requestQueue = App.getRequestQueue()
        try {
            val hashMap: HashMap<String, String> = HashMap()
            hashMap["negocio"] = neogcio
            hashMap["contrasena"] = contrasena
            // Gson writes the map as a JSON string, which JSONObject parses back; a JSONException
            // here is reported through onError and nothing is sent.
            val jsonObject = JSONObject(Gson().toJson(hashMap))

            val request: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonObject,
                Response.Listener<JSONObject> { response -> parceJsonConfiCliente(response, listenerCofigu) },
                Response.ErrorListener { error ->
                    listenerCofigu.handlingError(error)
                }) {
                override fun getHeaders(): MutableMap<String, String> {
                    val headers: HashMap<String, String> = java.util.HashMap<String, String>()
                    headers.put("Content-Type", "application/json; charset=utf-8")
                    return headers
                }
            }
            // Volley waits up to 50000 ms per attempt. Because retry always rethrows, the first
            // timeout or error ends the request and reaches the error listener, and the reported
            // retry count never adds an attempt.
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
            // With a null queue the ?. call sends nothing and no listener is ever called.
            requestQueue?.add(request)
        } catch (e: JSONException) {
            listenerCofigu.onError("Error analizando el JSON $e")
        }
    }

    /**
     * onError receives the text of a body-building failure, onSuccess the parsed ConfiCliente, and
     * handlingError raw Volley failures; implementers may leave handlingError out because of its
     * empty default.
     */
    interface ListenerCofigu {
        fun onError(e: String)
        fun onSuccess(confiCliente: ConfiCliente)
        fun handlingError(error: VolleyError) {
        }
    }

    /**
     * Maps the whole reply straight onto ConfiCliente with no msgId check, unlike the other two
     * parse methods, so any successful HTTP reply reaches onSuccess.
     */
    private fun parceJsonConfiCliente(
        response: JSONObject?,
        listenerCofigu: ListenerCofigu
    ) {
        val confiCliente: ConfiCliente =
            Gson().fromJson(response.toString(), ConfiCliente::class.java)
        listenerCofigu.onSuccess(confiCliente)
    }

    @JvmStatic
    fun descargarNegocio(
        pais: String,
        busqueda: String,
        listenerUbicaciones: ListenerUbicaciones
    ) {
        val url: String = java.lang.String.format("https://functions.example/searchUbicacion")

        requestQueue = App.getRequestQueue()
        try {
            val hashMap: HashMap<String, String> = HashMap()
            hashMap.put("pais", pais)
            hashMap.put("busqueda", busqueda)
            val jsonObject = JSONObject(Gson().toJson(hashMap))

            val request: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonObject,
                Response.Listener<JSONObject> { response -> parceJsonUbicaciones(response, listenerUbicaciones) },
                Response.ErrorListener { error ->
                    listenerUbicaciones.handlingError(error)
                }) {
                override fun getHeaders(): MutableMap<String, String> {
                    val headers: HashMap<String, String> = java.util.HashMap<String, String>()
                    headers.put("Content-Type", "application/json; charset=utf-8")
                    return headers
                }
            }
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
            requestQueue?.add(request)
        } catch (e: JSONException) {
            listenerUbicaciones.onError("Error analizando el JSON $e")
        }
    }

    /**
     * Here handlingError has no default body, so every implementer must handle network failures
     * itself.
     */
    interface ListenerUbicaciones {
        fun onError(e: String)
        fun onSuccess(ubicacions: List<Ubicacion?>)
        fun handlingError(error: VolleyError)
    }

    private fun parceJsonUbicaciones(
        response: JSONObject?,
        listenerUbicaciones: ListenerUbicaciones
    ) {
        val ubicacionesResponse: UbicacionesResponse =
            Gson().fromJson(response.toString(), UbicacionesResponse::class.java)
        // Only msgId 1 counts as success. Any other value, for example 0 or -1, passes the
        // server's msgStr to onError instead of the list.
        if (ubicacionesResponse.msgId == 1) {
            listenerUbicaciones.onSuccess(ubicacionesResponse.ubicaciones)
        } else {
            listenerUbicaciones.onError(ubicacionesResponse.msgStr)
        }
    }

    /**
     * Posts only uidCiudad. Network failures become a fixed connection message through onError, so
     * handlingError is not reached on this path.
     */
    @JvmStatic
    fun descargarVentas(uid: String, listenerCiudadClientes: ListenerCiudadClientes) {
        val url:String = java.lang.String.format(
            "https://functions.example/" +
                    "clientesciudadventa"
        )

        val requestQueue = App.getRequestQueue()
        try {
            val hashMap: HashMap<String, String> = HashMap()
            hashMap.put("uidCiudad", uid)
            val jsonObject = JSONObject(Gson().toJson(hashMap))

            val request: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST,
                url,
                jsonObject,
                Response.Listener<JSONObject> { response -> parceJsonCiudadClientes(response, listenerCiudadClientes) },
                Response.ErrorListener { error ->
                    listenerCiudadClientes.onError("ERROR EN LA CONEXION, VALIDAR CON EL ADMINISTRADOR DEL SISTEMA")
                }) {
                override fun getHeaders(): MutableMap<String, String> {
                    val headers: HashMap<String, String> = java.util.HashMap<String, String>()
                    headers.put("Content-Type", "application/json; charset=utf-8")
                    return headers
                }
            }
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
            listenerCiudadClientes.onError("Error analizando el JSON $e")
        }
    }

    /**
     * Uses the same rule as parceJsonUbicaciones: msgId 1 delivers clienteCiudads, and any other
     * value delivers msgStr to onError.
     */
    private fun parceJsonCiudadClientes(response: JSONObject?, listenerCiudadClientes: ListenerCiudadClientes) {
        val clienteCiudadResponse =
            Gson().fromJson(response.toString(), ClienteCiudadResponse::class.java)
        if (clienteCiudadResponse.msgId == 1) {
            listenerCiudadClientes.onSuccess(clienteCiudadResponse.clienteCiudads)
        } else {
            listenerCiudadClientes.onError(clienteCiudadResponse.msgStr)
        }
    }

    interface ListenerCiudadClientes {
        fun onError(e: String)
        fun onSuccess(clienteCiudads: List<ClienteCiudad>)

        fun handlingError(error: VolleyError) {}
    }

    /**
     * Returns a date in the /Date(millis+0200)/ text form. It uses the fixed date below when the
     * stored value for tipoAc equals TIPO_ULTIMA_FECHA, and the current time otherwise; for
     * example, a current time of 1500 ms gives /Date(1500+0200)/.
     */
    fun getFecha(tipoAc: String): String {

        val today = Date()
        // A null instance leaves tipo null, which can only match TIPO_ULTIMA_FECHA if that
        // constant is itself null, so normally the current-time branch runs.
        val mydb: DBHelper? = DBHelper.getInstance()
        // Single quotes are doubled so the value stays inside the SQL literal
        val tipo: String? = mydb?.getIntro(" WHERE tipo = '" + tipoAc.replace("'", "''") + "' ")
        var fecha: String
        val fechaMilis: String = "" + today.time
        if (tipo == TIPO_ULTIMA_FECHA) {
            // Parsing uses the device's default time zone, so the milliseconds for the fixed date
            // depend on where the app runs, while the +0200 suffix is appended as plain text
            // either way.
            val sdf: SimpleDateFormat = SimpleDateFormat("yyy/MM/dd")
            val date: Date
            try {
                val fecm = "2012/06/26"
                date = sdf.parse(fecm)
                val millis: Long = date.getTime()
                fecha = "/Date($millis+0200)/"
            } catch (e: ParseException) {
                Log.d(TAG, "Error parsing date ", e)
                fecha = "/Date($fechaMilis+0200)/"
            }
        } else {
            fecha = "/Date($fechaMilis+0200)/"
        }

        return fecha
    }
}
