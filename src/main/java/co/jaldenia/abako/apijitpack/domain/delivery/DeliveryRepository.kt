/*
 * Declares the delivery operations as suspend calls that return response models directly; failures
 * are not wrapped in BaseResult here. DeliveryRepositoryImp serves most of them from the legacy
 * service and the rest from the mobile API, which is why two variants exist for the delivery
 * detail and for the credit note.
 */
package co.jaldenia.abako.apijitpack.domain.delivery

import co.jaldenia.abako.apijitpack.data.model.request.delivery.DeliveryDetailRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.DeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.MasterDeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.ReasonReturnDeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.SetCreditNoteRequest
import co.jaldenia.abako.apijitpack.data.model.request.delivery.SettlementDeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.request.report.DocumentReportRequest
import co.jaldenia.abako.apijitpack.data.model.response.delivery.CreditModelResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.DeliveryDetailResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.DeliveryDetailResponseApi
import co.jaldenia.abako.apijitpack.data.model.response.delivery.DeliveryResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.MasterDeliveryResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.ReasonReturnDeliveryResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.SetCreditNoteResponse
import co.jaldenia.abako.apijitpack.data.model.response.general.MessageResponse
import co.jaldenia.abako.apijitpack.data.model.response.report.DocumentReportResponse

interface DeliveryRepository {
    suspend fun fetchDeliveries(request: DeliveryRequest): DeliveryResponse
    suspend fun fetchDeliveryDetail(request: DeliveryDetailRequest): DeliveryDetailResponse
    /**
     * Takes the date and ids as strings that become URL path segments in the mobile API, unlike
     * the request body that fetchDeliveryDetail sends.
     */
    suspend fun fetchDeliveryDetailApi(date: String, idDelivery: String, idPersona: String): DeliveryDetailResponseApi
    suspend fun fetchMasterDelivery(request: MasterDeliveryRequest): MasterDeliveryResponse
    suspend fun fetchReasonReturn(request: ReasonReturnDeliveryRequest): ReasonReturnDeliveryResponse
    suspend fun fetchDocumentReport(request: DocumentReportRequest): DocumentReportResponse
    /**
     * insertCreditNote and insertCreditNoteOld take the same request but return different types:
     * SetCreditNoteResponse from the mobile API and CreditModelResponse from the legacy service.
     */
    suspend fun insertCreditNote(request: SetCreditNoteRequest): SetCreditNoteResponse
    suspend fun insertCreditNoteOld(request: SetCreditNoteRequest): CreditModelResponse
    /**
     * Returns MessageResponse even though the legacy service answers with MessageResponseOld; the
     * implementation maps one into the other before returning.
     */
    suspend fun insertSettlement(request: SettlementDeliveryRequest): MessageResponse
}
