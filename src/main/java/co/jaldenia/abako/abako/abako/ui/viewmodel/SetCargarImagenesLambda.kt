/*
 * Calls the view model's cargarImagenes use case with the given request on the IO dispatcher, then
 * posts whatever it returns to cargarImagenesModelResponse.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.abako.data.model.request.ImagenesRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetCargarImagenesLambda(private val viewModel: OrdersViewModel, private val imagenesRequest: ImagenesRequest) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            viewModel.inquestUseCase.cargarImagenes(imagenesRequest)
        }
        viewModel.cargarImagenesModelResponse.postValue(result)
    }
}
