/*
 * Wraps each order-related POST of OrdersApiClient in a suspend function that moves to
 * Dispatchers.IO, sends the request to the given url and turns the Retrofit Response into the
 * app's own result model. Every method follows the same path: an HTTP code of exactly 200 counts
 * as success and fields are copied out of the parsed body, while any other code yields zero, empty
 * or null defaults. Both branches attach an ApiStatus holding the code, the status message, the
 * request's toString, the base url and fixed POST and SET_PEDIDO labels. The methods share no
 * state besides the injected client.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.PedirAutorizacionRequest
import co.jaldenia.abako.abako.abako.data.model.request.ChangeF000Request
import co.jaldenia.abako.abako.abako.data.model.request.ChangeF000Response
import co.jaldenia.abako.abako.abako.data.model.request.InvoiceF000Request
import co.jaldenia.abako.abako.abako.data.model.request.InvoiceF001Request
import co.jaldenia.abako.abako.abako.data.model.request.OrdersRequest
import co.jaldenia.abako.abako.abako.data.model.request.RemisionRequest
import co.jaldenia.abako.abako.abako.data.model.request.SendDianRequest
import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceF000ModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.OrdersModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.RemisionModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.SendDianModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.OrdersApiClient
import co.jaldenia.abako.abako.mvp.models.request.ReciboCarteraRequest
import co.jaldenia.abako.abako.retrofit.response.RecaudoCarteraResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Holds only the injected OrdersApiClient, so each method's result depends only on its arguments
 * and the server's reply.
 */
class OrdersApiService @Inject constructor(private val apiClient: OrdersApiClient) {

    /**
     * Posts an order. withContext(Dispatchers.IO) runs the call off the caller's thread and
     * returns the value of the if/else as the result. Exceptions thrown by apiClient.setOrder,
     * such as network or parsing errors, are not caught here and reach the caller; the same holds
     * for every method below.
     */
    suspend fun setOrder(url: String, request: OrdersRequest):OrdersModelResponse = withContext(Dispatchers.IO) {
        val response: Response<OrdersModelResponse> = apiClient.setOrder(url, request)

        // Only 200 is success. A 201 or 204, which Retrofit's isSuccessful would accept, falls
        // into the failure branch.
        if (response.code() == 200) {
            // urlName is the same SET_PEDIDO label in every method of this service, and urlApi
            // holds request.toString() rather than a path, so a logged status identifies the call
            // by base url and request content.
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = response.message().toString(),
                    isApiSuccess = true,
                    ambiente = "POST",
                    urlApi = request.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")


            // On success the body must be present: each body()!! throws NullPointerException if a
            // 200 arrives with no body. msgId is forced to 1 here and to 0 on failure, whatever
            // the server sent. coreRfv is copied from the request in both branches, so callers can
            // match the result to what they sent.
            OrdersModelResponse(
                        estado = response.body()!!.estado,
                        inventario = response.body()!!.inventario,
                        idPed = response.body()!!.idPed,
                        pED = response.body()!!.pED,
                        msgId = 1,
                        msgStr = response.body()!!.msgStr,
                        apiStatus = apiStatus,
                        coreRfv= request.rfv
            )

        } else {
            // The message gets the prefix "000 " with a space. Other methods use ERROR_PEDIDO or
            // "000  +", so code that parses mensaje must handle each form.
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = "000 " + response.message(),
                    isApiSuccess = false,
                    ambiente = "POST",
                    urlApi = request.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")

            // Failure result: null estado, an empty inventory and zero ids. For example, a 500
            // reply gives idPed 0.0, pED 0.0, msgId 0 and msgStr set to the status message.
            OrdersModelResponse(
                    estado = null,
                    inventario = emptyList(),
                    idPed = 0.toDouble(),
                    pED = 0.toDouble(),
                    msgId = 0,
                    msgStr = response.message(),
                    apiStatus = apiStatus,
                    coreRfv= request.rfv
            )
        }

    }

    /**
     * Posts a remision and maps the reply like setOrder, but passes the body's fields through
     * unchanged, with no msgId override and no field copied from the request.
     */
    suspend fun setRemision(url: String, request: RemisionRequest): RemisionModelResponse = withContext(Dispatchers.IO)
    {
        val response: Response<RemisionModelResponse> = apiClient.setRemision(url,request)

        if (response.code() == 200) {
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = response.message().toString(),
                    isApiSuccess = true,
                    ambiente = "POST",
                    urlApi = request.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")

            // estado, rem and idRem are copied as received; a 200 with no body throws
            // NullPointerException at the first body()!!.
            RemisionModelResponse(
                    estado = response.body()!!.estado,
                    rem = response.body()!!.rem,
                    idRem = response.body()!!.idRem,
                    apiStatus = apiStatus)

        } else {
            // ERROR_PEDIDO is joined to the status message with no separator, so a message of Not
            // Found gives ERROR_PEDIDONot Found.
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = "ERROR_PEDIDO" + response.message(),
                    isApiSuccess = false,
                    ambiente = "POST",
                    urlApi = request.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")

            // Failure yields an empty estado list and rem and idRem of 0; apiStatus.isApiSuccess
            // is what tells this result apart from a real reply.
            RemisionModelResponse(
                    estado = emptyList(),
                    rem = 0,
                    idRem = 0,
                    apiStatus = apiStatus)

        }

    }

    /**
     * Posts an F001 invoice and, on 200, returns the sale id, order id, prefix and invoice number
     * from the body.
     */
    suspend fun setInvoiceF001(url: String, request: InvoiceF001Request): InvoiceModelResponse = withContext(Dispatchers.IO)
    {
        val response: Response<InvoiceModelResponse> = apiClient.setInvoiceF001(url,request)

        if (response.code() == 200) {
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = response.message().toString(),
                    isApiSuccess = true,
                    ambiente = "POST",
                    urlApi = request.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")

            InvoiceModelResponse(
                    idVenta = response.body()!!.idVenta,
                    idPedido = response.body()!!.idPedido,
                    prefijo = response.body()!!.prefijo,
                    factura = response.body()!!.factura,
                    apiStatus = apiStatus)

        } else {
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = "ERROR_PEDIDO" + response.message(),
                    isApiSuccess = false,
                    ambiente = "POST",
                    urlApi = request.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")
            // Failure sets idVenta and factura to 0.0 and prefijo to an empty string. idPedido is
            // not passed, so it takes whatever default the InvoiceModelResponse constructor
            // supplies.
            InvoiceModelResponse(
                    idVenta = 0.toDouble(),
                    prefijo = "",
                    factura = 0.toDouble(),
                    apiStatus = apiStatus)
        }
    }
    /**
     * Posts an F000 invoice; on 200 the result carries the sale and order ids plus the server's
     * estado and inventario lists.
     */
    suspend fun setInvoiceF000(url: String, request: InvoiceF000Request): InvoiceF000ModelResponse = withContext(Dispatchers.IO)
    {
        val response: Response<InvoiceF000ModelResponse> = apiClient.setInvoiceF000(url,request)

        if (response.code() == 200) {
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = response.message().toString(),
                    isApiSuccess = true,
                    ambiente = "POST",
                    urlApi = request.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")

            InvoiceF000ModelResponse(
                    idVenta = response.body()!!.idVenta,
                    idPedido = response.body()!!.idPedido,
                    estado = response.body()!!.estado,
                    inventario = response.body()!!.inventario,
                    apiStatus = apiStatus)

        } else {
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = "ERROR_PEDIDO" + response.message(),
                    isApiSuccess = false,
                    ambiente = "POST",
                    urlApi = request.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")
            // Failure gives idVenta 0.0 and empty estado and inventario lists; idPedido is again
            // left to the constructor's default.
            InvoiceF000ModelResponse(
                    idVenta = 0.toDouble(),
                    estado = emptyList(),
                    inventario = emptyList(),
                    apiStatus = apiStatus)
        }
    }

    /**
     * Posts a change request and, on 200, returns idCambio, cambio and estado from the body;
     * otherwise 0.0, 0.0 and an empty list.
     */
    suspend fun setChangeF000(url: String, request: ChangeF000Request): ChangeF000Response = withContext(Dispatchers.IO)
    {
        val response: Response<ChangeF000Response> = apiClient.setChangeF000(url,request)
        if (response.code() == 200) {
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = response.message().toString(),
                    isApiSuccess = true,
                    ambiente = "POST",
                    urlApi = request.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")

            ChangeF000Response(idCambio = response.body()!!.idCambio, cambio = response.body()!!.cambio, estado = response.body()!!.estado, apiStatus = apiStatus)
        } else {
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = "ERROR_PEDIDO" + response.message(),
                    isApiSuccess = false,
                    ambiente = "POST",
                    urlApi = request.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")
            ChangeF000Response(idCambio = 0.toDouble(), cambio = 0.toDouble(), estado = emptyList(), apiStatus = apiStatus)
        }
    }

    /**
     * Sends a PedirAutorizacionRequest through apiClient.pedirAutorizacion but reads the reply
     * into the same ChangeF000Response shape as setChangeF000, with the same success and failure
     * mapping.
     */
    suspend fun pedirAutorizacion(url: String, request: PedirAutorizacionRequest): ChangeF000Response = withContext(Dispatchers.IO)
    {
        val response: Response<ChangeF000Response> = apiClient.pedirAutorizacion(url,request)
        if (response.code() == 200) {
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = response.message().toString(),
                    isApiSuccess = true,
                    ambiente = "POST",
                    urlApi = request.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")

            ChangeF000Response(idCambio = response.body()!!.idCambio, cambio = response.body()!!.cambio, estado = response.body()!!.estado, apiStatus = apiStatus)
        } else {
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = "ERROR_PEDIDO" + response.message(),
                    isApiSuccess = false,
                    ambiente = "POST",
                    urlApi = request.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")
            ChangeF000Response(idCambio = 0.toDouble(), cambio = 0.toDouble(), estado = emptyList(), apiStatus = apiStatus)
        }
    }

    /**
     * Posts a SendDianRequest and returns only msgId and msgStr from the body, plus the ApiStatus.
     */
    suspend fun setDian(url: String,sendDianRequest: SendDianRequest): SendDianModelResponse = withContext(Dispatchers.IO)
    {
        val response: Response<SendDianModelResponse> = apiClient.setDian(url,sendDianRequest)
        if (response.code() == 200) {
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = response.message().toString(),
                    isApiSuccess = true,
                    ambiente = "POST",
                    urlApi = sendDianRequest.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")

            // Arguments are positional: msgId first, then msgStr, both read from the same body.
            SendDianModelResponse(response.body()!!.msgId,response.body()!!.msgStr,apiStatus)
        } else {
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = "ERROR_PEDIDO" + response.message(),
                    isApiSuccess = false,
                    ambiente = "POST",
                    urlApi = sendDianRequest.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")
            // Failure gives msgId 0 and an empty msgStr; unlike setOrder, the status message is
            // kept only in apiStatus.mensaje.
            SendDianModelResponse(0,"",apiStatus)
        }
    }

    /**
     * Posts a ReciboCarteraRequest and maps the reply to msgId, msgStr and ApiStatus, in the same
     * way as setDian.
     */
    suspend fun setRecaudoCartera(url: String,request: ReciboCarteraRequest): RecaudoCarteraResponse =withContext(Dispatchers.IO)
    {
        val response: Response<RecaudoCarteraResponse> = apiClient.setRecaudoCartera(url,request)
        if (response.code() == 200) {
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = response.message().toString(),
                    isApiSuccess = true,
                    ambiente = "POST",
                    urlApi = request.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")

            RecaudoCarteraResponse(response.body()!!.msgId, response.body()!!.msgStr, apiStatus)
        } else {
            // mensaje is "000  +" followed by the status message, with two spaces and a plus sign,
            // for example 000  +Bad Request.
            val apiStatus = ApiStatus(
                    codigo = response.code(),
                    mensaje = "000  +" + response.message(),
                    isApiSuccess = false,
                    ambiente = "POST",
                    urlApi = request.toString(),
                    urlBase = url,
                    urlName = "SET_PEDIDO")
            // Failure uses msgId -1, not the 0 that setDian uses, so a caller checking msgId for
            // failure must test against -1 for this call.
            RecaudoCarteraResponse(-1, "",apiStatus)
        }

    }
}
