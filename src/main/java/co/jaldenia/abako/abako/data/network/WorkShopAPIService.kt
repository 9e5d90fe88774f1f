/*
 * Declares the Retrofit endpoints as suspend functions. The GET calls build their paths from
 * values such as date, agency, person and plate. The POST calls send a request object as the body
 * and return a typed response. Each relative path resolves against the base URL of the Retrofit
 * instance that creates the service, so the host is set elsewhere.
 */
package co.jaldenia.abako.abako.data.network

import co.jaldenia.abako.abako.data.network.request.CreateClientRequest
import co.jaldenia.abako.abako.data.network.request.InvoiceServiceOrderRequest
import co.jaldenia.abako.abako.data.network.request.OrderRequest
import co.jaldenia.abako.abako.data.network.request.WorkShopOrderRequest
import co.jaldenia.abako.abako.data.network.response.ArticleMasterResponse
import co.jaldenia.abako.abako.data.network.response.BusinessResponse
import co.jaldenia.abako.abako.data.network.response.ConsecutiveMasterResponse
import co.jaldenia.abako.abako.data.network.response.CreateClientResponse
import co.jaldenia.abako.abako.data.network.response.InvoiceServiceOrderResponse
import co.jaldenia.abako.abako.data.network.response.OrderResponse
import co.jaldenia.abako.abako.data.network.response.PriceMasterResponse
import co.jaldenia.abako.abako.data.network.response.VehicleDetailResponse
import co.jaldenia.abako.abako.data.network.response.WorkShopOrderResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WorkShopAPIService{

    /**
     * Values bind to placeholders by name, not by argument order, so the path reads fecha,
     * agencia, idPerson, estodo even though idPerson is the second parameter.
     */
    @GET("Taller/GetArticulosTaller/{fecha}/{agencia}/{idPerson}/{estodo}")
    suspend fun getArticlesMaster(@Path("fecha") fecha: String, @Path("idPerson") idPerson : Int
                                  , @Path("agencia") agencia: String, @Path("estodo") estodo: String): ArticleMasterResponse

    /**
     * The plate, person id and date each fill one path segment in that order.
     */
    @GET("Taller/GetDetalleVehiculo/{placa}/{idPerson}/{fecha}")
    suspend fun getVehicleDetail(@Path("placa") placa: String, @Path("idPerson") idPerson : Int, @Path("fecha") fecha: String): VehicleDetailResponse

    /**
     * The search text travels as a path segment rather than in the query string.
     */
    @GET("Clientes/GetEmpresas/{busqueda}/{idPerson}/{fecha}")
    suspend fun getBusiness(@Path("busqueda") busqueda: String, @Path("idPerson") idPerson : Int, @Path("fecha") fecha: String): BusinessResponse

    /**
     * Same binding as the article call: the placeholder names, not the parameter order, decide
     * where each value lands.
     */
    @GET("Taller/GetPreciosTaller/{fecha}/{agencia}/{idPerson}/{estodo}")
    suspend fun getPriceMaster(@Path("fecha") fecha: String, @Path("idPerson") idPerson : Int
                               , @Path("agencia") agencia: String, @Path("estodo") estodo : String) : PriceMasterResponse

    /**
     * idMovimiento is a String here, while idPerson is an Int; Retrofit converts both to text for
     * the path.
     */
    @GET("OperacionesDocumentos/GetConsecutivo/{fecha}/{idPerson}/{idMovimiento}")
    suspend fun getConsecutive(@Path("fecha") fecha: String, @Path("idPerson") idPerson : Int, @Path("idMovimiento") idMovimiento: String) : ConsecutiveMasterResponse

    /**
     * The body is serialized by the converter configured on the Retrofit instance.
     */
    @POST("Taller/SetOrdenServicioTaller")
    suspend fun setWorkShopOrder(@Body orderRequest: WorkShopOrderRequest) : WorkShopOrderResponse

    /**
     * This path sits at the top level, outside the Taller, Clientes and Pedidos folders used by
     * the other calls.
     */
    @POST("CrearCliente")
    suspend fun setCreateClient(@Body clientRequest: CreateClientRequest) : CreateClientResponse

    /**
     * Posts to Taller/facturarordenservicio, written in lower case unlike the other Taller paths.
     */
    @POST("Taller/facturarordenservicio")
    suspend fun setInvoiceServiceOrder(@Body invoiceServiceOrderRequest: InvoiceServiceOrderRequest) : InvoiceServiceOrderResponse

    /**
     * Suspends until the reply is parsed into OrderResponse. A non-success HTTP status makes
     * Retrofit throw instead of returning a body.
     */
    @POST("Pedidos/InsertarPedidoF000")
    suspend fun setOrder(@Body orderRequest: OrderRequest) : OrderResponse

}
