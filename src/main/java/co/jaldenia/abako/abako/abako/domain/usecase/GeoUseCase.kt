/*
 * Passes the date straight to GeoRepository.getGeoCerca and returns its GeoCercaModelResponse
 * unchanged, with no checks or caching here.
 */
package co.jaldenia.abako.abako.abako.domain.usecase

import co.jaldenia.abako.abako.abako.data.model.respose.GeoCercaModelResponse
import co.jaldenia.abako.abako.abako.data.repository.GeoRepository

import javax.inject.Inject

class GeoUseCase @Inject constructor(private val repository: GeoRepository) {

    suspend fun getGeoCerca(date: String): GeoCercaModelResponse{
        return repository.getGeoCerca(date)
    }

}
