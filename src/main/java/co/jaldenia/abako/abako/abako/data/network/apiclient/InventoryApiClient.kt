/*
 * Declares the Retrofit calls for inventory, counts, reports, documents of the day, articles,
 * purchase-order certification, inventory intake, agencies and start/close of day. Every method is
 * a suspend function that takes its address from the url argument instead of the annotation, so
 * the caller builds the full or base-relative path. Each returns a Response, so an HTTP error
 * status arrives as a value to check with isSuccessful rather than being thrown. Transport
 * failures still surface as exceptions from the suspended call.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.ContentModel
import co.jaldenia.abako.abako.abako.data.model.InformeRequest
import co.jaldenia.abako.abako.abako.data.model.InformeResponse
import co.jaldenia.abako.abako.abako.data.model.request.ArticleRequest
import co.jaldenia.abako.abako.abako.data.model.request.CertifyPurchaseOrderRequest
import co.jaldenia.abako.abako.abako.data.model.request.DocumentDayRequest
import co.jaldenia.abako.abako.abako.data.model.request.DocumentDayResponse
import co.jaldenia.abako.abako.abako.data.model.request.IngresoInventarioRequest
import co.jaldenia.abako.abako.abako.data.model.request.IngresoInventarioRespuesta
import co.jaldenia.abako.abako.abako.data.model.request.InventoryCountRequest
import co.jaldenia.abako.abako.abako.data.model.request.InventoryRequest
import co.jaldenia.abako.abako.abako.data.model.respose.ArticleModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InventoryCountModelResponse
import co.jaldenia.abako.abako.abako.data.model.respose.InventoryModelResponse
import co.jaldenia.abako.abako.data.entities.pedidos.AgenciasResponse
import co.jaldenia.abako.abako.data.entities.pedidos.IniciarCerrarDiaResponse
import co.jaldenia.abako.abako.mvp.models.request.InventarioConteoRequest
import co.jaldenia.abako.abako.mvp.models.request.InventoryReCountRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime from these annotations. POST methods send their
 * request object through the converter registered on the Retrofit instance, and GET methods send
 * no body.
 */
interface InventoryApiClient {
    /**
     * Same signature as getInfome in ReportsApiClient, so either interface can send the same
     * InformeRequest.
     */
    @POST
    suspend fun getInfome(@Url url: String, @Body informeRequest: InformeRequest): Response<InformeResponse>

    @POST
    suspend fun getInventario(@Url url: String, @Body inventoryRequest: InventoryRequest): Response<InventoryModelResponse>

    @POST
    suspend fun setInventoryCount(@Url url: String, @Body inventoryCountRequest: InventarioConteoRequest): Response<InventoryCountModelResponse>

    @POST
    suspend fun setInventoryReCount(@Url url: String, @Body inventoryCountRequest: InventoryReCountRequest): Response<InventoryCountModelResponse>

    /**
     * Reading the stored count still uses POST, because the filter travels in the request body
     * rather than in the query string.
     */
    @POST
    suspend fun getInventoryCount(@Url url: String, @Body inventoryCountRequest: InventoryCountRequest): Response<InventoryCountModelResponse>

    @POST
    suspend fun getDocumentosDiaActual(@Url url: String, @Body documentDayRequest: DocumentDayRequest): Response<DocumentDayResponse>

    @POST
    suspend fun getArticulos(@Url url: String, @Body articleRequest: ArticleRequest): Response<ArticleModelResponse>

    @POST
    suspend fun setCertifyPurchaseOrder(@Url url: String, @Body certifyPurchaseOrderRequest: CertifyPurchaseOrderRequest): Response<ContentModel>

    @POST
    suspend fun setSetIngresoInventario(@Url url: String, @Body ingresoInventario: IngresoInventarioRequest): Response<IngresoInventarioRespuesta>

    /**
     * GET calls carry no body, so any filter must already be part of the url string, including its
     * query part.
     */
    @GET
    suspend fun getArticulosInventarios(@Url url: String): Response<ArticleModelResponse>

    @GET
    suspend fun getAgencias(@Url url: String): Response<List<AgenciasResponse>>

    @GET
    suspend fun getIniciarCerrarDia(@Url url: String): Response<IniciarCerrarDiaResponse>
}
