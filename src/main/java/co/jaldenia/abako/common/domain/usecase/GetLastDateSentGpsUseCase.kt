package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.domain.repository.GpsTourRepository
import java.util.Date
import javax.inject.Inject

/**
 * Get last date sent gps
 */
class GetLastDateSentGpsUseCase @Inject constructor(private val gpsTourRepository: GpsTourRepository) {

    /**
     * Counterpart of UpdateLastDateSentLocationUseCase on the same repository; null before any
     * send.
     */
    suspend operator fun invoke(): Date? = gpsTourRepository.getLastDateSentLocation()
}
