/*
 * Declares the contract for fetching location master data from a prepared request, with the result
 * wrapped as success or error.
 */
package co.jaldenia.abako.abako.data.repository.locationMaster

import co.jaldenia.abako.abako.data.network.request.LocationMasterRequest
import co.jaldenia.abako.abako.data.network.response.LocationMasterResponse
import co.jaldenia.abako.abako.data.repository.Response

interface LocationMasterRepository {
    suspend fun fetchLocationMaster(
       masterRequest:LocationMasterRequest
    ):Response<LocationMasterResponse>
}
