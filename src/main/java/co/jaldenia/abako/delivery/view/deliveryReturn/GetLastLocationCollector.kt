/*
 * Sets hasLastLocation to true in the view model state when a GpsTourResponse arrives; nothing
 * from the response itself is stored.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.apijitpack.data.model.response.delivery.GpsTourResponse
import kotlinx.coroutines.flow.FlowCollector

class GetLastLocationCollector(private val viewModel: DeliveryOrReturnViewModel) : FlowCollector<GpsTourResponse> {
    override suspend fun emit(response: GpsTourResponse) {
        viewModel.updateState {
            it.copy(hasLastLocation = true)
        }
    }
}
