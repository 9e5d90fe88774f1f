/*
 * Uploads the images through inquestUseCase on Dispatchers.IO, then posts the response to
 * cargarImagenesModelResponse for its observers.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.abako.data.model.request.ImagenesRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PedidosFragmentViewModel.setCargarImagenes(imagenesRequest: ImagenesRequest) {
    cargarImagenesModelResponse.postValue(withContext(Dispatchers.IO) { inquestUseCase.cargarImagenes(imagenesRequest) })
}
