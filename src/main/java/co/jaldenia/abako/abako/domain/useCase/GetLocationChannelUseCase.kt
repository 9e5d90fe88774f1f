/*
 * Lists location channels as SearchData, either all of them or filtered by a search string, and
 * turns a null DAO result into an empty list.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.LocationChannelDAO
import co.jaldenia.abako.abako.domain.model.SearchData

import javax.inject.Inject

class GetLocationChannelUseCase @Inject constructor(
    private val locationChannelDAO: LocationChannelDAO){

    suspend operator fun invoke(): List<SearchData> = locationChannelDAO.getLocationChannelSync() ?: listOf()

    /**
     * A null search is passed to the DAO unchanged.
     */
    suspend operator fun invoke(search: String?): List<SearchData> = locationChannelDAO.getLocationChannelSyncSearch(search)?: listOf()

}
