/*
 * Fetches location prefixes as SearchData from LocationPrefixDAO, either unfiltered or narrowed by
 * a nullable search string. Both invoke overloads call getLocationPrefixSyncSearch and replace a
 * null DAO result with an empty list.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.LocationPrefixDAO
import co.jaldenia.abako.abako.domain.model.SearchData
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject

class GetLocationPrefixUseCase @Inject constructor(
    private val locationPrefixDAO: LocationPrefixDAO
) {
    @Throws(DitoException::class)
    suspend operator fun invoke(): List<SearchData> {
        return locationPrefixDAO.getLocationPrefixSyncSearch() ?: emptyList()
    }
    @Throws(DitoException::class)
    suspend operator fun invoke(search: String?): List<SearchData> {
        return locationPrefixDAO.getLocationPrefixSyncSearch(search) ?: emptyList()
    }
}
