/*
 * Handles a failed last-location flow by first passing the exception to the view model's
 * validException, then setting hasLastLocation to false in the state.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.apijitpack.data.model.response.delivery.GpsTourResponse
import kotlinx.coroutines.flow.FlowCollector

class GetLastLocationErrorHandler(private val viewModel: DeliveryOrReturnViewModel) {

    suspend operator fun invoke(collector: FlowCollector<in GpsTourResponse>, e: Throwable) {
        viewModel.validException(e)
        viewModel.updateState {
            it.copy(hasLastLocation = false)
        }
    }
}
