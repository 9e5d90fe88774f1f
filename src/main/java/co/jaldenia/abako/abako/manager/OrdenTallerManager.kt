/*
 * Asks the REST service to invoice a service order and gets back the invoice id.
 * sendFacturaOrdenServicio builds the request and runs the suspend call in a coroutine on the main
 * dispatcher. It reports the result through OrdenTallerListener. sendFacturarOrdenServicio checks
 * the ids, reads the base URL from the "URLS" config and creates the shared App.iApiRest if it is
 * missing. It turns any response message with msgId <= 0 into an exception.
 */
package co.jaldenia.abako.abako.manager

import co.jaldenia.abako.abako.APIMOVIL
import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.connect.ApiRest
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.models.request.FacturarOrdenServicioRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrdenTallerManager {

    @Throws(Exception::class)
    suspend fun sendFacturarOrdenServicio(fOSRequest: FacturarOrdenServicioRequest?): Int {
        // These checks run before any config or network access, and an id of 0 is rejected.
        if (fOSRequest == null) {
            throw Exception("Error al pasar datos de la orden a facturar")
        }
        if (fOSRequest.idOrdenServicio == 0) {
            throw Exception("El id de la orden no puede ser 0")
        }
        if (fOSRequest.idPersona == 0) {
            throw Exception("El id de la persona no puede ser 0")
        }

        // A failing lookup becomes null, so a missing row and a failed lookup both end in the "no
        // URL" exception. The lazy value is computed once and reused for the path.
        val configHttps = lazy {
            try {
                ConfigDTO().getConfig("URLS")
            } catch (e: Exception) {
                null
            }
        }

        val serverUrl = configHttps.value?.valor
        if (serverUrl.isNullOrEmpty()) {
            throw Exception("No se encontro URL HTTP Configurada")
        }

        // The client is created once and kept on App for later calls.
        if (App.iApiRest == null)
            App.iApiRest = ApiRest()

        val urlPath = "${configHttps.value?.valor!!}$APIMOVIL"

        val response = App.iApiRest!!.facturarOrden(fOSRequest, urlPath)

        if (response == null) {
            throw Exception("Error al obtener respuesta del servicio")
        }

        if (response.estado.isNullOrEmpty()) {
            throw Exception("Error no encontrado en la respuesta del servicio")
        }

        // Every message with msgId <= 0 is joined into one exception text, one message per line.
        // For example, with messages 1 and -2, only the text of -2 is thrown.
        var msgError = ""
        response.estado?.forEach {
            if (it.msgId <= 0) {
                msgError += "${it.msgStr}\n"
            }
        }

        if (msgError.isNotEmpty()) {
            throw Exception(msgError)
        }

        return response.factura
    }


    @Throws(Exception::class)
    fun sendFacturaOrdenServicio(idOrden: Int, idPna: Int, listener: OrdenTallerListener) {
        val fOSRequest = FacturarOrdenServicioRequest(idOrden, idPna)

        CoroutineScope(Dispatchers.Main).launch {
            try {
                val resp = sendFacturarOrdenServicio(fOSRequest)
                // A non-positive invoice id counts as a failure even when the service sent no
                // error message.
                if (resp <= 0) {
                    throw Exception("Error al enviar el documento")
                }

                listener.onSuccess(resp)
            } catch (e: Exception) {
                listener.onError(e.message)
            }
        }
    }
}
