package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.domain.repository.GpsTourRepository
import java.util.Date
import javax.inject.Inject

/**
 * Update last date sent location
 */
class UpdateLastDateSentLocationUseCase @Inject constructor(
    private val gpsTourRepository: GpsTourRepository
) {

    /**
     * Any Date is accepted.
     */
    suspend operator fun invoke(date: Date) = gpsTourRepository.updateLastDateSentLocation(date)
}
