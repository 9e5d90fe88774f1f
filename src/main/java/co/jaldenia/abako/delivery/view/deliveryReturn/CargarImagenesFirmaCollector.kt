/*
 * Passes each CargarImagenesModelResponse from a flow to the view model's
 * cargarImagenesFirmaModelResponse holder, which is a separate holder from the one
 * CargarImagenesCollector fills.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.apijitpack.data.model.response.CargarImagenesModelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class CargarImagenesFirmaCollector(private val viewModel: DeliveryOrReturnViewModel) : FlowCollector<CargarImagenesModelResponse> {
    override suspend fun emit(response: CargarImagenesModelResponse) {
        withContext(Dispatchers.IO) {
            // postValue hands the value over to the main thread, so calling it from IO works.
            viewModel.cargarImagenesFirmaModelResponse.postValue(response)
        }
    }
}
