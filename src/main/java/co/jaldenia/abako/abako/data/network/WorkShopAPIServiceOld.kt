/*
 * Declares two suspend Retrofit POST endpoints, each sending a request object as the body.
 */
package co.jaldenia.abako.abako.data.network

import co.jaldenia.abako.abako.data.network.request.CreateVehicleRequest
import co.jaldenia.abako.abako.data.network.request.VehicleMasterRequest
import co.jaldenia.abako.abako.data.network.response.JsonCompressResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface WorkShopAPIServiceOld {

    /**
     * Both calls return the same JsonCompressResponse type, so callers handle one reply shape.
     */
    @POST("GetMaestrosVehiculos")
    suspend fun getVehiclesMaster(@Body request: VehicleMasterRequest): JsonCompressResponse

    @POST("SetCrearVehiculo")
    suspend fun setCreateVehicle(@Body vehicleRequest: CreateVehicleRequest): JsonCompressResponse

}
