/*
 * Clears the location master data by calling eight delete methods, one on each injected location
 * DAO, from a suspend invoke. The calls run strictly in sequence within the caller's coroutine, so
 * the caller resumes only after every delete has finished. A failure partway leaves the earlier
 * deletes done and skips the rest.
 */
package co.jaldenia.abako.abako.domain.useCase

import co.jaldenia.abako.abako.data.dao.LocationAddressTypeDAO
import co.jaldenia.abako.abako.data.dao.LocationChannelDAO
import co.jaldenia.abako.abako.data.dao.LocationDistrictDAO
import co.jaldenia.abako.abako.data.dao.LocationMailTypeDAO
import co.jaldenia.abako.abako.data.dao.LocationPhoneTypeDAO
import co.jaldenia.abako.abako.data.dao.LocationPrefixDAO
import co.jaldenia.abako.abako.data.dao.LocationSegmentDAO
import co.jaldenia.abako.abako.data.dao.LocationZoneDAO
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject

class DeleteLocationMasterUseCase @Inject constructor(
    private val locationDistrictDAO: LocationDistrictDAO,
    private val locationPrefixDAO: LocationPrefixDAO,
    private val locationChannelDAO: LocationChannelDAO,
    private val locationSegmentDAO: LocationSegmentDAO,
    private val locationZoneDAO: LocationZoneDAO,
    private val locationPhoneTypeDAO: LocationPhoneTypeDAO,
    private val locationMailTypeDAO: LocationMailTypeDAO,
    private val locationAddressTypeDAO: LocationAddressTypeDAO
) {
    @Throws(DitoException::class)
    suspend operator fun invoke() {
        locationDistrictDAO.deleteLocationDistrict()
        locationPrefixDAO.deleteLocationPrefix()
        locationChannelDAO.deleteLocationChannel()
        locationSegmentDAO.deleteLocationSegment()
        locationZoneDAO.deleteLocationZone()
        locationPhoneTypeDAO.deleteLocationAddress()
        locationMailTypeDAO.deleteLocationMailType()
        locationAddressTypeDAO.deleteLocationAddress()
    }
}
