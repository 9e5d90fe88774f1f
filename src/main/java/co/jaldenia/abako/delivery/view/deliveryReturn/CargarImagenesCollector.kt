/*
 * Passes each CargarImagenesModelResponse from a flow to the view model's
 * cargarImagenesModelResponse holder, switching to the IO dispatcher first.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.apijitpack.data.model.response.CargarImagenesModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class CargarImagenesCollector(private val viewModel: DeliveryOrReturnViewModel) : FlowCollector<CargarImagenesModelResponse> {
    override suspend fun emit(response: CargarImagenesModelResponse) {
        withContext(Dispatchers.IO) {
            // postValue hands the value over to the main thread, so calling it from an IO thread
            // is allowed.
            viewModel.cargarImagenesModelResponse.postValue(response)
        }
    }
}
