/*
 * Wraps GeneralBackupRepository.insertGpsTour so that a GPS tour request yields its
 * GpsTourResponse as one emission of a cold Flow.
 */
package co.jaldenia.abako.apijitpack.domain.general.usecase

import co.jaldenia.abako.apijitpack.data.model.request.general.GpsTourRequest
import co.jaldenia.abako.apijitpack.data.model.response.delivery.GpsTourResponse
import co.jaldenia.abako.apijitpack.domain.general.GeneralBackupRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InsertGpsTourUseCase @Inject constructor(
    private val repository: GeneralBackupRepository
) {
    /**
     * The insert happens on each collection, not when invoke is called.
     */
    operator fun invoke(request: GpsTourRequest): Flow<GpsTourResponse> = flow { emit(repository.insertGpsTour(request)) }
}
