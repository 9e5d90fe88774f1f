/*
 * Collects the confirm-return service response and publishes it on the view model's
 * messageServiceResponse holder.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.apijitpack.data.model.request.MessageServiceResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ConfirmReturnServiceCollector(
    private val viewModel: DeliveryOrReturnViewModel
) : FlowCollector<MessageServiceResponse> {

    override suspend fun emit(response: MessageServiceResponse) {
        // postValue is used because this block runs on an IO thread, and observers get the value
        // later on the main thread.
        withContext(Dispatchers.IO) {
            viewModel.messageServiceResponse.postValue(response)
        }
    }
}
