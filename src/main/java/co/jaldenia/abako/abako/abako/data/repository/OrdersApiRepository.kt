/*
 * Sends orders, remissions, invoices, change requests, authorization requests, DIAN documents and
 * collection receipts to a remote API through the injected OrdersApiService. Every method builds
 * its absolute URL at call time: it reads the "URLS" setting from ConfigDTO and appends an
 * endpoint taken from the Orders, MotivosApi or Cartera enums. It then returns the service's
 * response unchanged. Only the F001 invoice chains a second call: after a successful insert, it
 * submits the sale to DIAN through setDian.
 */
package co.jaldenia.abako.abako.abako.data.repository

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
import co.jaldenia.abako.abako.abako.data.network.apiclient.Cartera
import co.jaldenia.abako.abako.abako.data.network.apiclient.MotivosApi
import co.jaldenia.abako.abako.abako.data.network.apiclient.Orders
import co.jaldenia.abako.abako.abako.data.network.service.OrdersApiService
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.models.request.ReciboCarteraRequest
import co.jaldenia.abako.abako.retrofit.response.RecaudoCarteraResponse
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class OrdersApiRepository @Inject constructor(private val service: OrdersApiService){

    suspend fun setOrder(request: OrdersRequest): OrdersModelResponse {
        // The base URL is read again on every call, so a changed setting applies to the next
        // request. If no "URLS" entry exists, the `!!` throws NullPointerException before any
        // network call is made; every method below follows the same pattern.
        val url = ConfigDTO().getConfig("URLS")!!.valor + Orders.INSERTORDERF000.endpoint
        return service.setOrder(url, request)
    }

    suspend fun setRemision(request: RemisionRequest): RemisionModelResponse {
        val url = ConfigDTO().getConfig("URLS")!!.valor + Orders.REMISION.endpoint
        return service.setRemision(url, request)
    }

    suspend fun setInvoiceF001(request: InvoiceF001Request) :InvoiceModelResponse {
        val url = ConfigDTO().getConfig("URLS")!!.valor + Orders.INSERTINVOICEF001.endpoint
        val response = service.setInvoiceF001(url, request)
        // Only an API status code of exactly 200 triggers the DIAN submission; any other code
        // returns the insert response without a second request.
        if (response.apiStatus.code == 200){
            // The DIAN request takes the sale id returned by the insert. In the try below,
            // CancellationException is rethrown so coroutine cancellation still propagates, while
            // any other failure becomes null and does not affect the returned invoice.
            val requestDian = SendDianRequest("FV", 2, response.idVenta.toInt())
            // The DIAN submission result is not checked; the invoice response is returned as is
            val responseDian = try { setDian(requestDian) } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
            response.idVenta
        }
        return response
    }

    suspend fun setInvoiceF000(request: InvoiceF000Request) :InvoiceF000ModelResponse {
        val url = ConfigDTO().getConfig("URLS")!!.valor + Orders.INSERTINVOICEF000.endpoint
        return service.setInvoiceF000(url, request)
    }

    suspend fun setChangeF000(request: ChangeF000Request) :ChangeF000Response {
        val url = ConfigDTO().getConfig("URLS")!!.valor + MotivosApi.SETCHANGE.endpoint
        return service.setChangeF000(url, request)
    }

    suspend fun pedirAutorizacion(request: PedirAutorizacionRequest) :ChangeF000Response {
        val url = ConfigDTO().getConfig("URLS")!!.valor + Orders.PEDIRAUTORIZACION.endpoint
        return service.pedirAutorizacion(url, request)
    }

    /**
     * When setDian is called directly, exceptions propagate to the caller; only setInvoiceF001
     * discards them.
     */
    suspend fun setDian(sendDianRequest: SendDianRequest): SendDianModelResponse {
        val url = ConfigDTO().getConfig("URLS")!!.valor + Orders.SENDDIANDOCUMENT.endpoint
        return service.setDian(url, sendDianRequest)
    }

    suspend fun setRecaudoCartera(request: ReciboCarteraRequest): RecaudoCarteraResponse {
        val url = ConfigDTO().getConfig("URLS")!!.valor + Cartera.SETCARTERARECAUDO.endpoint
        return service.setRecaudoCartera(url, request)
    }
}
