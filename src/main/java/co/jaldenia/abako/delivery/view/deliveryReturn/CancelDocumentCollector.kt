/*
 * Collects a document-cancellation response, emits its message as a success event with a title and
 * a done icon, and then clears the cancelling flag in the view model state.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.apijitpack.data.model.response.general.MessageResponse
import co.jaldenia.abako.delivery.R
import kotlinx.coroutines.flow.FlowCollector

class CancelDocumentCollector(
    private val viewModel: DeliveryOrReturnViewModel
) : FlowCollector<MessageResponse> {

    override suspend fun emit(response: MessageResponse) {
        viewModel.mutableEvent.emit(
            DeliveryOrReturnEvent.ShowMessage(
                response.message,
                CANCEL_SUCCESSFUL_TITLE,
                R.drawable.ic_new_done
            )
        )
        // The flag is cleared only after the message event has been emitted.
        viewModel.updateState { it.copy(isCancelling = false) }
    }
}
