/*
 * Declares the legacy delivery endpoints as POSTs with typed request bodies. Every method returns
 * an untyped JsonObject, and DeliveryRepositoryImp passes each one to unzip together with the
 * response class it expects. The relative paths resolve against the RETROFIT_URL_OLD_API Retrofit
 * that DeliveryModule uses to build this service.
 */
package co.jaldenia.abako.apijitpack.data.network

import co.jaldenia.abako.apijitpack.data.model.request.delivery.DeliveryDetailRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.DeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.MasterDeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.ReasonReturnDeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.SetCreditNoteRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.SettlementDeliveryRequest
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Legacy delivery service (stored URL); it answers {"content": zipped JSON}.
 */
interface DeliveryOldApiService {

    @POST("GetEntrega")
    suspend fun fetchDeliveries(@Body request: DeliveryRequest): JsonObject

    @POST("GetEntregaDetalle")
    suspend fun fetchDeliveryDetail(@Body request: DeliveryDetailRequest): JsonObject

    @POST("GetMaestrosEntrega")
    suspend fun fetchMasterDelivery(@Body request: MasterDeliveryRequest): JsonObject

    @POST("GetMotivosDevolucion")
    suspend fun fetchReasonReturn(@Body request: ReasonReturnDeliveryRequest): JsonObject

    /**
     * Takes the same request type as GeneralMobileApiService.setCreditNote; this legacy form is
     * the one behind insertCreditNoteOld.
     */
    @POST("SetNotaCredito")
    suspend fun setCreditNote(@Body request: SetCreditNoteRequest): JsonObject

    @POST("SetLiquidacionEntrega")
    suspend fun setSettlement(@Body request: SettlementDeliveryRequest): JsonObject
}
