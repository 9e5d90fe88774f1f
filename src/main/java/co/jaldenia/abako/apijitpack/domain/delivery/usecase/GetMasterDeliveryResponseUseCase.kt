/*
 * Wraps DeliveryRepository.fetchMasterDelivery so that the master delivery data arrives as the
 * single emission of a Flow.
 */
package co.jaldenia.abako.apijitpack.domain.delivery.usecase

import co.jaldenia.abako.apijitpack.data.model.request.delivery.MasterDeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.response.delivery.MasterDeliveryResponse
import co.jaldenia.abako.apijitpack.domain.delivery.DeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMasterDeliveryResponseUseCase @Inject constructor(
    private val repository: DeliveryRepository
) {
    /**
     * The suspend call runs in the collector's coroutine, and any exception it throws reaches the
     * collector.
     */
    operator fun invoke(request: MasterDeliveryRequest): Flow<MasterDeliveryResponse> = flow { emit(repository.fetchMasterDelivery(request)) }
}
