/*
 * Declares one suspend call that fetches the vehicle master for a request and returns a Response
 * wrapping success or failure.
 */
package co.jaldenia.abako.abako.data.repository.vehicleMaster

import co.jaldenia.abako.abako.data.network.request.VehicleMasterRequest
import co.jaldenia.abako.abako.data.network.response.VehicleMasterResponse
import co.jaldenia.abako.abako.data.repository.Response

interface VehicleMasterRepository {

    suspend fun fetchVehiclesMaster(request: VehicleMasterRequest): Response<VehicleMasterResponse>

}
