/*
 * Groups three DeliveryRepository calls. Each is returned as a cold Flow that makes the call when
 * collected and emits its one response.
 */
package co.jaldenia.abako.apijitpack.domain.delivery.usecase

import co.jaldenia.abako.apijitpack.data.model.request.delivery.SetCreditNoteRequest
import co.jaldenia.abako.apijitpack.data.model.response.delivery.CreditModelResponse
import co.jaldenia.abako.apijitpack.data.model.response.delivery.DeliveryDetailResponseApi
import co.jaldenia.abako.apijitpack.data.model.response.delivery.SetCreditNoteResponse
import co.jaldenia.abako.apijitpack.domain.delivery.DeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InsertCreditNoteRequestUseCase @Inject constructor(
    private val repository: DeliveryRepository
) {
    operator fun invoke(request: SetCreditNoteRequest): Flow<SetCreditNoteResponse> =
        flow { emit(repository.insertCreditNote(request)) }

    /**
     * Sends the same SetCreditNoteRequest type through insertCreditNoteOld, which answers with a
     * CreditModelResponse instead of a SetCreditNoteResponse.
     */
    fun setCreditNoteDetailRequestApi(request: SetCreditNoteRequest): Flow<CreditModelResponse> =
        flow { emit(repository.insertCreditNoteOld(request)) }

    /**
     * The date and both ids are passed as strings, in this order, to fetchDeliveryDetailApi, which
     * returns the API form of the detail.
     */
    fun getEntregaDetalle(date: String, idDelivery: String, idPersona: String): Flow<DeliveryDetailResponseApi> =
        flow { emit(repository.fetchDeliveryDetailApi(date, idDelivery, idPersona)) }
}
