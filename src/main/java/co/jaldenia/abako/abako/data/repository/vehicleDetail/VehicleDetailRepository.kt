/*
 * Declares one suspend call that looks up vehicle detail for a request and returns a Response
 * wrapping success or failure.
 */
package co.jaldenia.abako.abako.data.repository.vehicleDetail

import co.jaldenia.abako.abako.data.network.request.VehicleDetailRequest
import co.jaldenia.abako.abako.data.network.response.VehicleDetailResponse
import co.jaldenia.abako.abako.data.repository.Response

interface VehicleDetailRepository {

    suspend fun fetchVehiclesDetail(request: VehicleDetailRequest): Response<VehicleDetailResponse>

}
