/*
 * Wraps ClientRepository.cargarImagenes in a cold Flow that emits one CargarImagenesModelResponse
 * per collection. The call behind it is a POST, so collecting the same Flow twice posts the
 * request twice.
 */
package co.jaldenia.abako.apijitpack.domain.client.usecase

import co.jaldenia.abako.apijitpack.data.model.response.CargarImagenesModelResponse
import co.jaldenia.abako.apijitpack.data.model.response.ImagenesRequest
import co.jaldenia.abako.apijitpack.domain.client.ClientRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CargarImagenesUseCase @Inject constructor(
    private val repository: ClientRepository
) {
    operator fun invoke(request: ImagenesRequest): Flow<CargarImagenesModelResponse> = flow { emit(repository.cargarImagenes(request)) }
}
