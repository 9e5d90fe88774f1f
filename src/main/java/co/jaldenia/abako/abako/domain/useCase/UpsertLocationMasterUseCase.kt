/*
 * Saves a location master response into local storage by handing each of its eight lists to its
 * own DAO. The writes run one after another in a fixed order within a single suspending call, and
 * no write depends on another's result. A list that is null or empty is skipped, so a response
 * that carries only zones writes zones alone.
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
import co.jaldenia.abako.abako.data.network.response.LocationMasterResponse
import javax.inject.Inject

class UpsertLocationMasterUseCase @Inject constructor(
    private val locationDistrictDAO: LocationDistrictDAO,
    private val locationPrefixDAO: LocationPrefixDAO,
    private val locationChannelDAO: LocationChannelDAO,
    private val locationSegmentDAO: LocationSegmentDAO,
    private val locationZoneDAO: LocationZoneDAO,
    private val locationPhoneTypeDAO: LocationPhoneTypeDAO,
    private val locationMailTypeDAO: LocationMailTypeDAO,
    private val locationAddressTypeDAO: LocationAddressTypeDAO,
) {

    /**
     * If a DAO call throws, the exception leaves this method and the lists after it in the
     * sequence are not written.
     */
    suspend operator fun invoke(locationMasterResponse: LocationMasterResponse) {
        // The takeIf filter turns an empty list into null, so the DAO is not called for it; each
        // line below follows the same pattern.
        locationMasterResponse.districts?.takeIf { it.isNotEmpty() }?.let { locationDistrictDAO.insertLocationDistrictSyncs(it) }
        locationMasterResponse.prefixes?.takeIf { it.isNotEmpty() }?.let { locationPrefixDAO.insertLocationPrefixSyncs(it) }
        locationMasterResponse.channels?.takeIf { it.isNotEmpty() }?.let { locationChannelDAO.insertLocationChannelSyncs(it) }
        locationMasterResponse.segments?.takeIf { it.isNotEmpty() }?.let { locationSegmentDAO.insertLocationSegmentSyncs(it) }
        locationMasterResponse.zones?.takeIf { it.isNotEmpty() }?.let { locationZoneDAO.insertLocationZoneSyncs(it) }
        locationMasterResponse.typePhones?.takeIf { it.isNotEmpty() }?.let { locationPhoneTypeDAO.insertLocationPhoneTypeSyncs(it) }
        locationMasterResponse.typeMail?.takeIf { it.isNotEmpty() }?.let { locationMailTypeDAO.insertLocationMailTypeSyncs(it) }
        locationMasterResponse.typeAddress?.takeIf { it.isNotEmpty() }?.let { locationAddressTypeDAO.insertLocationAddressTypeSyncs(it) }
    }
}
