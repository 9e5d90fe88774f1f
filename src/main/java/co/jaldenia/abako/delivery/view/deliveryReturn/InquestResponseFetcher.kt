/*
 * Returns the result of deliveryRepository.getEncuestas unchanged, leaving the choice of
 * dispatcher to the caller.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.apijitpack.data.model.response.InquestModelResponse

internal class InquestResponseFetcher(private val model: DeliveryOrReturnViewModel) {
    suspend fun fetch(): InquestModelResponse {
        return model.deliveryRepository.getEncuestas()
    }
}
