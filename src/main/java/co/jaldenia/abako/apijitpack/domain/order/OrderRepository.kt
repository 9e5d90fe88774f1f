/*
 * Declares the suspend call that checks a VirtualOfferRequest and returns its
 * VirtualOfferResponse.
 */
package co.jaldenia.abako.apijitpack.domain.order

import co.jaldenia.abako.apijitpack.data.model.request.offer.VirtualOfferRequest
import co.jaldenia.abako.apijitpack.data.model.response.offer.VirtualOfferResponse

interface OrderRepository {
    suspend fun validVirtualOffer(request: VirtualOfferRequest): VirtualOfferResponse
}
