/*
 * Exposes DeliveryRepository.fetchDeliveryDetail as a cold Flow that emits one
 * DeliveryDetailResponse each time it is collected.
 */
package co.jaldenia.abako.apijitpack.domain.delivery.usecase

import co.jaldenia.abako.apijitpack.data.model.request.delivery.DeliveryDetailRequest
import co.jaldenia.abako.apijitpack.data.model.response.delivery.DeliveryDetailResponse
import co.jaldenia.abako.apijitpack.domain.delivery.DeliveryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDeliveryDetailResponseUseCase @Inject constructor(
    private val repository: DeliveryRepository
) {
    /**
     * Nothing is fetched until collection, and an exception from the repository ends the flow with
     * that error.
     */
    operator fun invoke(request: DeliveryDetailRequest): Flow<DeliveryDetailResponse> = flow { emit(repository.fetchDeliveryDetail(request)) }
}
