/*
 * Posts a purchase order to the selected server and reports the server's answer. setOrdenCompra
 * fills a parameter map from the request and the stored employee and sends it through the app's
 * Volley queue. parceJSONOrdenCompra decompresses the reply into a CertificarResponse and either
 * calls onSuccess or shows an alert. Network failures and server-side refusals become alert
 * dialogs, so onError is not called anywhere here. getFecha builds an ASP.NET-style JSON date from
 * fechaUltSincronizacion or from pStart, which setOrdenCompra sets on each call.
 */
package co.jaldenia.abako.abako.database.servicios.taller

import android.util.Log
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.TIPO_ULTIMA_FECHA
import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse
import co.jaldenia.abako.abako.data.entities.general.Empleado
import co.jaldenia.abako.abako.data.entities.general.JsonCompress
import co.jaldenia.abako.abako.data.entities.taller.OrdenCompraRequest
import co.jaldenia.abako.abako.database.DBHelper
import co.jaldenia.abako.abako.utils.DateTimeUtils
import co.jaldenia.abako.abako.utils.networking.ZipUtils
import com.android.volley.AuthFailureError
import com.android.volley.NetworkError
import com.android.volley.NoConnectionError
import com.android.volley.ParseError
import com.android.volley.RequestQueue
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import com.android.volley.VolleyError
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

object SetOrdenCompra {
    private val TAG = "SetOrdenCompra"

    var mydb: DBHelper? = null
    var empleado: Empleado? = null
    var requestQueue: RequestQueue? = null
    var pStart: Date? = null
    /**
     * Text in the yyy/MM/dd HH:mm pattern that getFecha parses. While it is null, getFecha uses
     * pStart instead.
     */
    var fechaUltSincronizacion:String? = null


    @JvmStatic
    fun setOrdenCompra(ordenCompraRequest: OrdenCompraRequest, listenerOrdencompra: ListenerOrdencompra) {

        val url = String.format("%1\$s%2\$s", Empleado.getIpSeleccionada(), "/SetOrdenCompra")

        requestQueue = App.getRequestQueue()
        mydb = DBHelper.getInstance()
        // If empleado is null, Usr and Agn below become the text "null", because Kotlin's toString
        // on a null receiver returns "null".
        empleado = mydb?.recuperarInfoEmpleado()

        pStart = Date()
        try {
            val param = HashMap<String, Any>()

            // nextInt(8) + 1 yields an Id from 1 to 8.
            val r = Random(5000)
            val ran = r.nextInt(8) + 1

            param["Id"] = ran
            param["idemp"] = ordenCompraRequest.idemp.toString()
            param["Obs"] = ""
            // Fc uses the same yyy/MM/dd HH:mm pattern that getFecha parses.
            param["Fc"] = DateTimeUtils.changeDateToFormatString(Date(), "yyy/MM/dd HH:mm")
            param["Usr"] = empleado?.idEmpleado.toString()
            param["Agn"] = empleado?.idAgencia.toString()
            param["Dll"] = ordenCompraRequest.dll
            val gson = Gson()
            val paramJson = gson.toJson(param)

            val json = JSONObject(paramJson)

            val request: JsonObjectRequest = object : JsonObjectRequest(
                Method.POST,
                url,
                json,
                Response.Listener { response -> parceJSONOrdenCompra(response, listenerOrdencompra) },
                Response.ErrorListener { error ->

                    when (error) {
                        is TimeoutError, is NoConnectionError -> App.showAlertDialog(
                            "Error de tiempo de espera",
                            App.getContext()
                        )
                        is AuthFailureError -> App.showAlertDialog("Error Servidor", App.getContext())
                        is ServerError -> App.showAlertDialog("No se obtuvo conexión con el servidor", App.getContext())
                        is NetworkError -> App.showAlertDialog("Error de red", App.getContext())
                        is ParseError -> App.showAlertDialog("Error al serializar los datos", App.getContext())
                    }
                }) {
                override fun getHeaders(): Map<String, String> {
                    val headers = HashMap<String, String>()
                    headers["Content-Type"] = "application/json; charset=utf-8"
                    return headers
                }
            }

            // 50000 -> Para un tiempo de espera de 50 segundos
            val socketTimeout = 50000
            // Each attempt waits up to socketTimeout ms (50 s). retry rethrows the error, so the
            // first failure ends the request and reaches the error listener.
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
     * Only the first estado entry is read, and an empty list produces neither a callback nor a
     * dialog. A msgId of -1 shows msgStr in a dialog instead of calling onError. Any other id
     * sends the text after the first colon to onSuccess, e.g. "OK:123" gives "123", and a text
     * without a colon is passed whole. An IOException from decompression is only printed.
     */
    fun parceJSONOrdenCompra(response: JSONObject, listenerOrdencompra: ListenerOrdencompra) {
        try {
            val gson = GsonBuilder()
                .setDateFormat(DateFormat.FULL, DateFormat.FULL)
                .create()
            val jsonCompress = gson.fromJson(response.toString(), JsonCompress::class.java)
            val content = ZipUtils.decompress(jsonCompress.content)
            val mensajes = gson.fromJson(content, CertificarResponse::class.java)

            if (mensajes.estado.isNotEmpty()) {
                if (mensajes.estado[0].msgId != -1) {
                    val msgStr = mensajes.estado[0].msgStr
                    listenerOrdencompra.onSuccess(msgStr.substring(msgStr.indexOf(":") + 1))
                } else {
                    App.showAlertDialog(
                        mensajes.estado[0].msgStr,
                        App.getContext()
                    )
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * Builds the "/Date(ms+0200)/" form used in ASP.NET JSON dates, where ms is epoch
     * milliseconds, e.g. 1000 gives "/Date(1000+0200)/". The stored sync time is used only when
     * getIntro returns TIPO_ULTIMA_FECHA for this type and the time parses. Otherwise pStart's
     * time is used.
     */
    fun getFecha(tipoAc: String): String {
        // Any other result, including null when mydb is unset, takes the pStart branch. Before any
        // setOrdenCompra call pStart is null, and the result reads "/Date(null+0200)/".
        if (mydb?.getIntro(" WHERE tipo = '$tipoAc' ") == TIPO_ULTIMA_FECHA) {
            if (fechaUltSincronizacion != null) {
                try {
                    val str = fechaUltSincronizacion
                    // The pattern matches the one used for Fc. Text that does not parse falls back
                    // to pStart in the catch.
                    val parsedDate = SimpleDateFormat("yyy/MM/dd HH:mm").parse(str)
                    val millis = parsedDate.time

                    return "/Date(" + millis + "+0200)/"
                } catch (e: ParseException) {
                    e.printStackTrace()
                    return "/Date(" + pStart?.time + "+0200)/"
                }

            } else {
                return "/Date(" + pStart?.time + "+0200)/"
            }
        } else {
            return "/Date(" + pStart?.time + "+0200)/"
        }
    }

    /**
     * onSuccess gets the text after the first colon of the server's message. Nothing in this
     * object calls onError.
     */
    interface ListenerOrdencompra {
        fun onSuccess(res: String)
        fun onError(error: String)
    }

}
