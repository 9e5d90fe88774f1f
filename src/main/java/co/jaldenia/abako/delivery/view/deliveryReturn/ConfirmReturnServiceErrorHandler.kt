package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.apijitpack.data.model.request.MessageServiceResponse
import kotlinx.coroutines.flow.FlowCollector

object ConfirmReturnServiceErrorHandler {

    // Rethrows any error raised upstream of the confirm-return flow.
    suspend fun invoke(
        collector: FlowCollector<in MessageServiceResponse>,
        e: Throwable
    ) {
        // Nothing is sent to the collector, so the flow fails with e.
        throw e
    }
}
