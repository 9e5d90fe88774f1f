/*
 * Runs GeneralBackupRepository.cancelDocument for a CancelDocumentRequest inside a cold Flow that
 * emits the MessageResponse once.
 */
package co.jaldenia.abako.apijitpack.domain.general.usecase

import co.jaldenia.abako.apijitpack.data.model.request.general.CancelDocumentRequest
import co.jaldenia.abako.apijitpack.data.model.response.general.MessageResponse
import co.jaldenia.abako.apijitpack.domain.general.GeneralBackupRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CancelDocumentUseCase @Inject constructor(
    private val repository: GeneralBackupRepository
) {
    /**
     * Collecting twice sends the cancellation twice, and a failure is thrown to the collector.
     */
    operator fun invoke(request: CancelDocumentRequest): Flow<MessageResponse> = flow { emit(repository.cancelDocument(request)) }
}
