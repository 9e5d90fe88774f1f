/*
 * Sends a SettlementDeliveryRequest through DeliveryRepository.insertSettlement and delivers the
 * resulting MessageResponse as the single value of a cold Flow.
 */
package co.jaldenia.abako.apijitpack.domain.delivery.usecase

import co.jaldenia.abako.apijitpack.data.model.request.delivery.SettlementDeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.response.general.MessageResponse
import co.jaldenia.abako.apijitpack.domain.delivery.DeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InsertSettlementOtherChangeRequestUseCase @Inject constructor(
    private val repository: DeliveryRepository
) {
    /**
     * The insert runs only when the flow is collected, and again on every new collection.
     */
    operator fun invoke(request: SettlementDeliveryRequest): Flow<MessageResponse> = flow { emit(repository.insertSettlement(request)) }
}
