/*
 * Typed endpoints on the RETROFIT_URL_MOBILE_API Retrofit. Responses come back already as model
 * classes, so, unlike the legacy services, no unzip step follows. GeneralModule provides one
 * binding of this service, and both the delivery and the general repositories use it.
 */
package co.jaldenia.abako.apijitpack.data.network

import co.jaldenia.abako.apijitpack.data.model.request.delivery.SetCreditNoteRequest
import co.jaldenia.abako.apijitpack.data.model.request.report.DocumentReportRequest
import co.jaldenia.abako.apijitpack.data.model.response.delivery.DeliveryDetailResponseApi
import co.jaldenia.abako.apijitpack.data.model.response.delivery.SetCreditNoteResponse
import co.jaldenia.abako.apijitpack.data.model.response.report.DocumentReportResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Mobile API (<URLS>ApiMovil/Api/): reports and the delivery operations of the new API.
 */
interface GeneralMobileApiService {

    @POST("Informes/GetInformeDocumento")
    suspend fun fetchDocumentReport(@Body request: DocumentReportRequest): DocumentReportResponse

    @POST("Entregas/SetNotaCredito")
    suspend fun setCreditNote(@Body request: SetCreditNoteRequest): SetCreditNoteResponse

    /**
     * Each value fills its own path segment in the order fecha, idEntrega, idPersona. Retrofit
     * encodes path values, so a date containing slashes stays one segment rather than adding more.
     */
    @GET("Entregas/GetEntregaDetalle/{fecha}/{idEntrega}/{idPersona}")
    suspend fun fetchDeliveryDetail(
        @Path("fecha") date: String,
        @Path("idEntrega") idDelivery: String,
        @Path("idPersona") idPersona: String
    ): DeliveryDetailResponseApi
}
