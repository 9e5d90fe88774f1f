/*
 * Turns a DeliveryRequest into a one-item Flow of the DeliveryResponse that
 * DeliveryRepository.fetchDeliveries returns.
 */
package co.jaldenia.abako.apijitpack.domain.delivery.usecase

import co.jaldenia.abako.apijitpack.data.model.request.delivery.DeliveryRequest
import co.jaldenia.abako.apijitpack.data.model.response.delivery.DeliveryResponse
import co.jaldenia.abako.apijitpack.domain.delivery.DeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDeliveryResponseUseCase @Inject constructor(
    private val repository: DeliveryRepository
) {
    /**
     * Each collect runs the fetch again, and nothing is cached between collections.
     */
    operator fun invoke(request: DeliveryRequest): Flow<DeliveryResponse> = flow { emit(repository.fetchDeliveries(request)) }
}
