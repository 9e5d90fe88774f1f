/*
 * Declares the POST calls that submit orders, F001 and F000 invoices, F000 changes, authorization
 * requests, setRecaudoCartera receipts, remissions and the setDian document. Each takes its target
 * from the url argument, which callers can build from the Orders paths. Each writes its request
 * object as the body through the converter registered on the Retrofit instance. None throws on an
 * HTTP error status; the result is a Response to check with isSuccessful.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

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
import co.jaldenia.abako.abako.mvp.models.request.ReciboCarteraRequest
import co.jaldenia.abako.abako.retrofit.response.RecaudoCarteraResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface OrdersApiClient {
    @POST
    suspend fun setOrder(@Url url: String, @Body ordersRequest: OrdersRequest): Response<OrdersModelResponse>

    @POST
    suspend fun setInvoiceF001(@Url url: String, @Body invoiceF001Request: InvoiceF001Request): Response<InvoiceModelResponse>

    /**
     * F000 and F001 invoices use separate request and response types, and Orders also keeps
     * INSERTINVOICEF000 and INSERTINVOICEF001 as separate paths.
     */
    @POST
    suspend fun setInvoiceF000(@Url url: String, @Body invoiceF000Request: InvoiceF000Request): Response<InvoiceF000ModelResponse>

    @POST
    suspend fun setChangeF000(@Url url: String, @Body changeF000Request: ChangeF000Request): Response<ChangeF000Response>

    /**
     * Reuses ChangeF000Response as its result type, so this call and setChangeF000 parse replies
     * into the same shape.
     */
    @POST
    suspend fun pedirAutorizacion(@Url url: String, @Body pedirAutorizacionRequest: PedirAutorizacionRequest): Response<ChangeF000Response>

    /**
     * The only method here whose request and response types come from the mvp and retrofit
     * packages rather than data.model.
     */
    @POST
    suspend fun setRecaudoCartera(@Url url: String, @Body reciboCarteraRequest: ReciboCarteraRequest): Response<RecaudoCarteraResponse>

    @POST
    suspend fun setRemision(@Url url: String, @Body ordersRequest: RemisionRequest): Response<RemisionModelResponse>

    @POST
    suspend fun setDian(@Url url: String, @Body sendDianRequest: SendDianRequest): Response<SendDianModelResponse>
}
