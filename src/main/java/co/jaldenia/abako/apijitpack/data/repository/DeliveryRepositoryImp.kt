/*
 * Implements DeliveryRepository over two services. Legacy-service calls return a JsonObject, which
 * unzip turns into the response class named in each call. GeneralMobileApiService calls already
 * return typed responses and are passed through as they come. Every call runs inside apiCall.
 * Credit notes exist on both paths: insertCreditNote uses the mobile API and insertCreditNoteOld
 * uses the legacy one, with the same SetCreditNoteRequest. insertSettlement adds a step that maps
 * the legacy answer.
 */
package co.jaldenia.abako.apijitpack.data.repository

import co.jaldenia.abako.apijitpack.data.common.utils.apiCall
import co.jaldenia.abako.apijitpack.data.common.utils.unzip
import co.jaldenia.abako.apijitpack.data.model.request.delivery.DeliveryDetailRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.DeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.MasterDeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.ReasonReturnDeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.SetCreditNoteRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.SettlementDeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.request.report.DocumentReportRequest
import co.jaldenia.abako.apijitpack.data.model.response.delivery.CreditModelResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.DeliveryDetailResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.DeliveryResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.MasterDeliveryResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.ReasonReturnDeliveryResponse
import co.jaldenia.abako.apijitpack.data.model.response.general.MessageResponseOld
import co.jaldenia.abako.apijitpack.data.network.DeliveryOldApiService
import co.jaldenia.abako.apijitpack.data.network.GeneralMobileApiService
import co.jaldenia.abako.apijitpack.data.repository.utils.mapper
import co.jaldenia.abako.apijitpack.domain.delivery.DeliveryRepository
import javax.inject.Inject

class DeliveryRepositoryImp @Inject constructor(
    private val deliveryApiService: DeliveryOldApiService,
    private val generalMobileApiService: GeneralMobileApiService
) : DeliveryRepository {

    override suspend fun fetchDeliveries(request: DeliveryRequest) =
        apiCall { deliveryApiService.fetchDeliveries(request).unzip(DeliveryResponse::class.java) }

    override suspend fun fetchDeliveryDetail(request: DeliveryDetailRequest) =
        apiCall { deliveryApiService.fetchDeliveryDetail(request).unzip(DeliveryDetailResponse::class.java) }

    /**
     * Returns the same delivery detail as fetchDeliveryDetail, but from the mobile API, with the
     * values as GET path segments. The result is a DeliveryDetailResponseApi rather than a
     * DeliveryDetailResponse.
     */
    override suspend fun fetchDeliveryDetailApi(date: String, idDelivery: String, idPersona: String) =
        apiCall { generalMobileApiService.fetchDeliveryDetail(date, idDelivery, idPersona) }

    override suspend fun fetchMasterDelivery(request: MasterDeliveryRequest) =
        apiCall { deliveryApiService.fetchMasterDelivery(request).unzip(MasterDeliveryResponse::class.java) }

    override suspend fun fetchReasonReturn(request: ReasonReturnDeliveryRequest) =
        apiCall { deliveryApiService.fetchReasonReturn(request).unzip(ReasonReturnDeliveryResponse::class.java) }

    override suspend fun fetchDocumentReport(request: DocumentReportRequest) =
        apiCall { generalMobileApiService.fetchDocumentReport(request) }

    override suspend fun insertCreditNote(request: SetCreditNoteRequest) =
        apiCall { generalMobileApiService.setCreditNote(request) }

    /**
     * Sends the request unchanged to the legacy SetNotaCredito endpoint and unzips the answer into
     * CreditModelResponse, which differs from the SetCreditNoteResponse of insertCreditNote.
     */
    override suspend fun insertCreditNoteOld(request: SetCreditNoteRequest) =
        apiCall { deliveryApiService.setCreditNote(request).unzip(CreditModelResponse::class.java) }

    /**
     * mapper runs after unzip, inside the same apiCall block, and converts MessageResponseOld into
     * the MessageResponse that the interface requires for insertSettlement.
     */
    override suspend fun insertSettlement(request: SettlementDeliveryRequest) =
        apiCall { deliveryApiService.setSettlement(request).unzip(MessageResponseOld::class.java).mapper() }
}
