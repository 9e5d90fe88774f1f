/*
 * Declares the Retrofit suspend calls for warehouse work. Seven GETs fetch purchase orders, sale
 * invoices, deliveries, suppliers, supplier articles and certification data, and three POSTs send
 * a request body. Every method takes its whole address through @Url, so any query values must
 * already be part of that string. Each returns the raw Response, whose body() is null when the
 * HTTP status is not a success, so callers check isSuccessful first.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.request.CertificarOrdenCompraBodegaRequest
import co.jaldenia.abako.abako.abako.data.model.respose.GetCertificarResponse
import co.jaldenia.abako.abako.abako.data.model.respose.SetCertificarRequest
import co.jaldenia.abako.abako.data.entities.bodega.ArticulosProveedorResponse
import co.jaldenia.abako.abako.data.entities.bodega.CertificarResponse
import co.jaldenia.abako.abako.data.entities.bodega.OrdenCompraCertificarResponse
import co.jaldenia.abako.abako.data.entities.bodega.ProveedoresResponse
import co.jaldenia.abako.abako.data.entities.taller.OrdenCompraRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface BodegaApiClient {
    @GET
    suspend fun getOrdenCompraCertificar(
        @Url url: String
    ): Response<OrdenCompraCertificarResponse>

    /**
     * Shares GetCertificarResponse with getEntregaCertificar, so both replies must fit that one
     * shape.
     */
    @GET
    suspend fun getFacturaVentaCertificar(
        @Url url: String
    ): Response<GetCertificarResponse>

    @GET
    suspend fun getEntregaCertificar(
        @Url url: String
    ): Response<GetCertificarResponse>

    @GET
    suspend fun getArticulosProveedores(
        @Url url: String
    ): Response<ArticulosProveedorResponse>

    @GET
    suspend fun getProveedores(
        @Url url: String
    ): Response<ProveedoresResponse>

    /**
     * getCertificar and getCertificarLiberar parse to the same CertificarResponse, and only the
     * URL tells them apart.
     */
    @GET
    suspend fun getCertificar(
        @Url url: String
    ): Response<CertificarResponse>

    @GET
    suspend fun getCertificarLiberar(
        @Url url: String
    ): Response<CertificarResponse>

    /**
     * All three POSTs here parse their reply as CertificarResponse, so a change to that class
     * touches each of them.
     */
    @POST
    suspend fun setCertificarOrdenCompra(
        @Url url: String,
        @Body codigo: CertificarOrdenCompraBodegaRequest
    ): Response<CertificarResponse>

    @POST
    suspend fun setOrdenCompra(
        @Url url: String,
        @Body ordenCompraRequest: OrdenCompraRequest
    ) : Response<CertificarResponse>

    @POST
    suspend fun setCertificarDocumento(
        @Url url: String,
        @Body codigo: SetCertificarRequest
    ): Response<CertificarResponse>
}
