/*
 * Holds the single virtual-offer POST. OrderModule creates it from the RETROFIT_URL_MOBILE_API
 * Retrofit, and OrderRepositoryImp.validVirtualOffer calls it.
 */
package co.jaldenia.abako.apijitpack.data.network

import co.jaldenia.abako.apijitpack.data.model.request.offer.VirtualOfferRequest
import co.jaldenia.abako.apijitpack.data.model.response.offer.VirtualOfferResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Order operations of the mobile API (<URLS>ApiMovil/Api/).
 */
interface OrderMobileApiService {

    @POST("Ofertas/ValidarOfertaVirtual")
    suspend fun validVirtualOffer(@Body request: VirtualOfferRequest): VirtualOfferResponse
}
