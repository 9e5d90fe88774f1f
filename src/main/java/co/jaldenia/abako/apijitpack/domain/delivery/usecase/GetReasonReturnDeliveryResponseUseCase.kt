/*
 * Offers the return reasons from DeliveryRepository.fetchReasonReturn as a cold Flow that emits
 * one ReasonReturnDeliveryResponse when the call succeeds.
 */
package co.jaldenia.abako.apijitpack.domain.delivery.usecase

import co.jaldenia.abako.apijitpack.data.model.request.delivery.ReasonReturnDeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.response.delivery.ReasonReturnDeliveryResponse
import co.jaldenia.abako.apijitpack.domain.delivery.DeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetReasonReturnDeliveryResponseUseCase @Inject constructor(
    private val repository: DeliveryRepository
) {
    /**
     * The request is passed through unchanged; a failed fetch emits nothing and throws to the
     * collector instead.
     */
    operator fun invoke(request: ReasonReturnDeliveryRequest): Flow<ReasonReturnDeliveryResponse> = flow { emit(repository.fetchReasonReturn(request)) }
}
