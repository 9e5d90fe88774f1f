/*
 * Declares the contract for creating a vehicle: a suspending call that takes a
 * CreateVehicleRequest and returns the outcome wrapped in Response.
 */
package co.jaldenia.abako.abako.data.repository.createVehicle

import co.jaldenia.abako.abako.data.network.request.CreateVehicleRequest
import co.jaldenia.abako.abako.data.network.response.CreateVehicleResponse
import co.jaldenia.abako.abako.data.repository.Response

interface CreateVehicleRepository {
    suspend fun createVehicle(request: CreateVehicleRequest): Response<CreateVehicleResponse>
}
