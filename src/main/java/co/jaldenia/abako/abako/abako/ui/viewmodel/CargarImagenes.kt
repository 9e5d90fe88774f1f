/*
 * Exposes image uploading on OrdersViewModel by handing the request straight to inquestUseCase and
 * returning its response unchanged.
 */
package co.jaldenia.abako.abako.abako.ui.viewmodel

import co.jaldenia.abako.abako.abako.data.model.request.ImagenesRequest
import co.jaldenia.abako.abako.abako.data.model.respose.CargarImagenesModelResponse

suspend fun OrdersViewModel.cargarImagenes(imagenesRequest: ImagenesRequest): CargarImagenesModelResponse {
    return inquestUseCase.cargarImagenes(imagenesRequest)
}
