/*
 * Reads location lists from LocationDistrictDAO at three levels: the two invoke overloads return
 * departments, getLocationCountries takes a department, and getLocationDistricts takes a
 * department and a country. Each level also has a variant that adds an optional search string.
 * Every method passes its arguments to the DAO unchanged and turns a null DAO result into an empty
 * list, so callers never get null.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.LocationDistrictDAO
import co.jaldenia.abako.abako.domain.model.SearchData
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject

class GetLocationDistrictUseCase @Inject constructor(
    private val locationDistrictDAO: LocationDistrictDAO
) {
    /**
     * Despite the class name, this returns the full department list rather than districts.
     */
    @Throws(DitoException::class)
    suspend operator fun invoke(): List<SearchData> {
        return locationDistrictDAO.getLocationDepartmentSync() ?: emptyList()
    }

    @Throws(DitoException::class)
    suspend operator fun invoke(search: String?): List<SearchData> {
        return locationDistrictDAO.getLocationDepartmentSyncSearch(search) ?: emptyList()
    }

    @Throws(DitoException::class)
    suspend fun getLocationCountries(department: String?): List<SearchData> {
        return locationDistrictDAO.getLocationCountriesSync(department) ?: emptyList()
    }

    @Throws(DitoException::class)
    suspend fun getLocationCountries(department: String?,search: String?): List<SearchData> {
        return locationDistrictDAO.getLocationCountriesSync(department,search) ?: emptyList()
    }
    /**
     * Department and country may be null and are forwarded as given, so the DAO query decides what
     * a null filter matches.
     */
    @Throws(DitoException::class)
    suspend fun getLocationDistricts(department: String?,country: String?): List<SearchData> {
        return locationDistrictDAO.getLocationDistrictSync(department,country) ?: emptyList()
    }

    @Throws(DitoException::class)
    suspend fun getLocationDistricts(department: String?,country: String?,search: String?): List<SearchData> {
        return locationDistrictDAO.getLocationDistrictSync(department,country,search) ?: emptyList()
    }
}
