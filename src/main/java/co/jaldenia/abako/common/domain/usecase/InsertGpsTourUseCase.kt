/*
 * Adds one GpsEntity through GpsTourRepository.insertGps. FetchGpsPendingUseCase reads pending
 * points from the same repository.
 */
package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.data.model.GpsEntity
import co.jaldenia.abako.common.domain.repository.GpsTourRepository
import javax.inject.Inject

/***
 * Insert gps data required
 */
class InsertGpsTourUseCase @Inject constructor(private val gpsTourRepository: GpsTourRepository) {

    suspend operator fun invoke(gpsEntity: GpsEntity) = gpsTourRepository.insertGps(gpsEntity)
}
