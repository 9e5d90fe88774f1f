/*
 * Fetches the vehicle master from WorkShopAPIServiceOld, whose reply content is decompressed with
 * ZipUtils and parsed by Gson into a VehicleMasterResponse. Any throwable from the call,
 * decompression or parsing is returned as Response.Error.
 */
package co.jaldenia.abako.abako.data.repository.vehicleMaster

import co.jaldenia.abako.abako.data.network.WorkShopAPIServiceOld
import co.jaldenia.abako.abako.data.network.request.VehicleMasterRequest
import co.jaldenia.abako.abako.data.network.response.VehicleMasterResponse
import co.jaldenia.abako.abako.data.repository.Response
import co.jaldenia.abako.abako.utils.networking.ZipUtils

import com.google.gson.Gson

import javax.inject.Inject

class VehicleMasterRepositoryImp @Inject constructor(private val workShopAPIServiceOld: WorkShopAPIServiceOld) : VehicleMasterRepository{

    override suspend fun fetchVehiclesMaster(request: VehicleMasterRequest): Response<VehicleMasterResponse> {
        return try {
            // A new Gson instance is made on each call and kept only for this parse.
            val gson = Gson()
            val fileResponse = workShopAPIServiceOld.getVehiclesMaster(request)
            val response = gson.fromJson(
                ZipUtils.decompress(fileResponse.content),
                VehicleMasterResponse::class.java
            )
            Response.Success(response)
        } catch (e: Throwable) {
            Response.Error(e)
        }
    }
}
