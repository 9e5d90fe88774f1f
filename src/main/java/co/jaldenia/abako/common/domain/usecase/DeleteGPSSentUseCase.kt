package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.domain.repository.GpsTourRepository
import javax.inject.Inject

/**
 * Delete GPS data
 */
class DeleteGPSSentUseCase @Inject constructor(
    private val gpsTourRepository: GpsTourRepository
) {
    /**
     * Delegates straight to deleteGpsSend, with no filtering here.
     */
    suspend operator fun invoke() = gpsTourRepository.deleteGpsSend()
}
