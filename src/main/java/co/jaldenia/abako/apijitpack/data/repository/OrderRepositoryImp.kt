/*
 * Implements OrderRepository by passing a VirtualOfferRequest to OrderMobileApiService inside
 * apiCall and returning the VirtualOfferResponse. OrderModule builds it, and the @Inject
 * constructor also lets Hilt create it directly.
 */
package co.jaldenia.abako.apijitpack.data.repository

import co.jaldenia.abako.apijitpack.data.common.utils.apiCall
import co.jaldenia.abako.apijitpack.data.model.request.offer.VirtualOfferRequest
import co.jaldenia.abako.apijitpack.data.network.OrderMobileApiService
import co.jaldenia.abako.apijitpack.domain.order.OrderRepository
import javax.inject.Inject

class OrderRepositoryImp @Inject constructor(
    private val orderMobileApiService: OrderMobileApiService
) : OrderRepository {

    override suspend fun validVirtualOffer(request: VirtualOfferRequest) =
        apiCall { orderMobileApiService.validVirtualOffer(request) }
}
