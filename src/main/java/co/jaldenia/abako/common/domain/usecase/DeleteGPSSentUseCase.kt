package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.domain.repository.GpsTourRepository
import javax.inject.Inject

/**
 * Delete GPS data
 */
internal class DeleteGPSSentUseCase @Inject constructor(
    private val gpsTourRepository: GpsTourRepository
) {
    /**
     * Internal to this module; delegates straight to deleteGpsSend, with no filtering here.
     */
    suspend operator fun invoke() = gpsTourRepository.deleteGpsSend()
}
