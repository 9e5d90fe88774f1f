/*
 * Retrofit suspend endpoints relative to the client's base URL. A non-2xx answer throws
 * retrofit2.HttpException, which apiCall turns into the ApiAbakoException types.
 */
package co.jaldenia.abako.apijitpack.data.network

import co.jaldenia.abako.apijitpack.data.model.request.InquestRequest
import co.jaldenia.abako.apijitpack.data.model.request.MessageServiceResponse
import co.jaldenia.abako.apijitpack.data.model.request.ServiciosRequest
import co.jaldenia.abako.apijitpack.data.model.response.InquestModelResponse
import co.jaldenia.abako.apijitpack.data.model.response.novelty.NoveltyModelResponse
import co.jaldenia.abako.apijitpack.data.model.response.service.ProgrammingDetailResponse
import co.jaldenia.abako.apijitpack.data.model.response.service.ProgrammingResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Mobile API (<URLS>ApiMovil/Api/): surveys, novelties and service schedules.
 */
interface ArticleMobileAPIService {

    /**
     * The same POST both reads and sends surveys; the fields set in InquestRequest decide which.
     */
    @POST("Encuestas/GetSetEncuesta")
    suspend fun fetchInquest(@Body request: InquestRequest): InquestModelResponse

    /**
     * Path values are URL-encoded, so a date containing '/' is sent as %2F instead of splitting
     * the path.
     */
    @GET("Novedades/GetNovedades/{fecha}/{esTodo}")
    suspend fun fetchNovelty(@Path("fecha") fecha: String, @Path("esTodo") esTodo: String): NoveltyModelResponse

    @GET("Servicios/GetProgramacion/{idPersona}")
    suspend fun fetchProgramacion(@Path("idPersona") idPersona: String): ProgrammingResponse

    /**
     * The main app sends the person before the schedule id; here the person is not known, so 0.
     */
    @GET("Servicios/GetProgramacionDetalle/0/{id}")
    suspend fun fetchProgramacionDetail(@Path("id") id: String): ProgrammingDetailResponse

    /**
     * The answer is the msgId and msgStr pair of MessageServiceResponse.
     */
    @POST("Servicios/SetServicios")
    suspend fun setServicios(@Body request: ServiciosRequest): MessageServiceResponse
}
