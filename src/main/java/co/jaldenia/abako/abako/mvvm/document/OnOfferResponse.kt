/*
 * Callback for a virtual offer response whose body is empty, so the response is dropped.
 */
package co.jaldenia.abako.abako.mvvm.document

import co.jaldenia.abako.apijitpack.data.model.response.offer.VirtualOfferResponse

internal object OnOfferResponse : (VirtualOfferResponse) -> Unit {
    override fun invoke(p1: VirtualOfferResponse) {

    }
}
