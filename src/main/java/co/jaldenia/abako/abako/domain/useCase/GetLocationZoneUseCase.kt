/*
 * Reads location zones from LocationZoneDAO. invoke() takes the full list from
 * getLocationZoneSync, while invoke(search) filters through getLocationSearchZoneSync. Either way,
 * a null DAO result becomes an empty list.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.LocationZoneDAO
import co.jaldenia.abako.abako.domain.model.SearchData
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject

class GetLocationZoneUseCase @Inject constructor(
    private val locationZoneDAO: LocationZoneDAO
) {
    @Throws(DitoException::class)
    suspend operator fun invoke(): List<SearchData> {
        return locationZoneDAO.getLocationZoneSync() ?: emptyList()
    }
    @Throws(DitoException::class)
    suspend operator fun invoke(search: String?): List<SearchData> {
        return locationZoneDAO.getLocationSearchZoneSync(search) ?: emptyList()
    }

}
