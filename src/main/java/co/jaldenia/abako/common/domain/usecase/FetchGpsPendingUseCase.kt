/*
 * Reads pending GpsEntity rows from GpsTourRepository and turns each one into a GpsDetailRequest
 * through the entity's mapper.
 */
package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.apijitpack.data.model.request.general.GpsDetailRequest
import co.jaldenia.abako.common.domain.repository.GpsTourRepository
import javax.inject.Inject

/**
 * Fetch gps data pending
 */
class FetchGpsPendingUseCase @Inject constructor(private val gpsTourRepository: GpsTourRepository) {

    /**
     * The result has the same order and count as the repository list, so an empty list yields an
     * empty list.
     */
    suspend operator fun invoke(): List<GpsDetailRequest> =
        gpsTourRepository.fetchGPSPending().map { it.mapper() }
}
