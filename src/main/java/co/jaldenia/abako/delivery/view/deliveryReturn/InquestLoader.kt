/*
 * Fetches the inquest response on the IO dispatcher, then posts it to the view model's
 * inquestResponseModel.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class InquestLoader(private val model: DeliveryOrReturnViewModel) {
    suspend fun load() {
        val response = withContext(Dispatchers.IO) {
            InquestResponseFetcher(model).fetch()
        }
        // If the fetch throws, load exits before anything is posted.
        model.inquestResponseModel.postValue(response)
    }
}
