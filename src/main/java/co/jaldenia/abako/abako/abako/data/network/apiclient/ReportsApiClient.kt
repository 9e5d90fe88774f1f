/*
 * Groups the report, GPS route, consecutive-number, configuration and report-list calls. Three of
 * them are POSTs that send a body, and four are GETs whose url carries everything. Every method
 * suspends and returns Response, so the caller must check HTTP failures rather than catch them.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.ConfiguracionCarteraResponse
import co.jaldenia.abako.abako.abako.data.model.ConfiguracionesResponse
import co.jaldenia.abako.abako.abako.data.model.GeoDataModel
import co.jaldenia.abako.abako.abako.data.model.GeoResponseModel
import co.jaldenia.abako.abako.abako.data.model.InformeRequest
import co.jaldenia.abako.abako.abako.data.model.InformeResponse
import co.jaldenia.abako.abako.data.entities.cartera.ConsecutivoResponse
import co.jaldenia.abako.abako.data.entities.general.ListaInformesResponse
import co.jaldenia.abako.abako.data.entities.pedidos.InformesApiResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ReportsApiClient {
    @POST
    suspend fun getInfome(@Url url: String, @Body informeRequest: InformeRequest): Response<InformeResponse>

    /**
     * Takes the same InformeRequest as getInfome but parses the reply as InformesApiResponse, so
     * the two calls share their input but differ in result shape.
     */
    @POST
    suspend fun getInformeDocumento(@Url url: String, @Body informeRequest: InformeRequest): Response<InformesApiResponse>

    @POST
    suspend fun setRecorridoGPS(@Url url: String, @Body geoDataModel: GeoDataModel): Response<GeoResponseModel>

    @GET
    suspend fun getConsecutivo(@Url url: String): Response<ConsecutivoResponse>

    /**
     * Configuration comes back as a list, while getConfigCartera returns a single object.
     */
    @GET
    suspend fun getConfiguracion(@Url url: String): Response<List<ConfiguracionesResponse>>

    @GET
    suspend fun getConfigCartera(@Url url: String): Response<ConfiguracionCarteraResponse>

    @GET
    suspend fun getListaInformes(@Url url: String): Response<ListaInformesResponse>
}
