/*
 * Passes a StateDocument to GpsTourRepository.updateState. It shares that repository with the GPS
 * insert, fetch, delete and last-date use cases.
 */
package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.common.domain.repository.GpsTourRepository
import javax.inject.Inject

/**
 * Update state gps sent
 */
class UpdateStateGpsUseCase @Inject constructor(private val repository: GpsTourRepository) {
    suspend operator fun invoke(stateDocument: StateDocument) {
        repository.updateState(stateDocument)
    }
}
