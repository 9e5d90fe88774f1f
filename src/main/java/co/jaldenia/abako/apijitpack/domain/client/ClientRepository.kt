/*
 * Declares one suspend operation that takes an ImagenesRequest and returns a
 * CargarImagenesModelResponse; ClientRepositoryImp implements it.
 */
package co.jaldenia.abako.apijitpack.domain.client

import co.jaldenia.abako.apijitpack.data.model.response.CargarImagenesModelResponse
import co.jaldenia.abako.apijitpack.data.model.response.ImagenesRequest

interface ClientRepository {
    suspend fun cargarImagenes(request: ImagenesRequest): CargarImagenesModelResponse
}
