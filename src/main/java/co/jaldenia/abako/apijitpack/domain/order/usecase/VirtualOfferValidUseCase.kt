/*
 * Runs OrderRepository.validVirtualOffer inside a cold Flow that emits the single
 * VirtualOfferResponse once collected.
 */
package co.jaldenia.abako.apijitpack.domain.order.usecase

import co.jaldenia.abako.apijitpack.data.model.request.offer.VirtualOfferRequest
import co.jaldenia.abako.apijitpack.data.model.response.offer.VirtualOfferResponse
import co.jaldenia.abako.apijitpack.domain.order.OrderRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VirtualOfferValidUseCase @Inject constructor(
    private val repository: OrderRepository
) {
    /**
     * Each collection validates again; a thrown error reaches the collector, and nothing is
     * emitted.
     */
    operator fun invoke(request: VirtualOfferRequest): Flow<VirtualOfferResponse> = flow { emit(repository.validVirtualOffer(request)) }
}
