/*
 * Creates a vehicle through WorkShopAPIServiceOld. The reply's content is decompressed with
 * ZipUtils and parsed by Gson into a CreateVehicleResponse, which is then checked for rejection.
 * Failures in the call, the decompression, the parsing or these checks all end as Response.Error.
 */
package co.jaldenia.abako.abako.data.repository.createVehicle

import co.jaldenia.abako.abako.data.network.WorkShopAPIServiceOld
import co.jaldenia.abako.abako.data.network.request.CreateVehicleRequest
import co.jaldenia.abako.abako.data.network.response.CreateVehicleResponse
import co.jaldenia.abako.abako.data.repository.Response
import co.jaldenia.abako.abako.utils.DitoException
import co.jaldenia.abako.abako.utils.networking.ZipUtils
import com.google.gson.Gson
import javax.inject.Inject

class CreateVehicleRepositoryImp @Inject constructor(private val workShopAPIServiceOld: WorkShopAPIServiceOld) : CreateVehicleRepository
    {
    override suspend fun createVehicle(request: CreateVehicleRequest): Response<CreateVehicleResponse> {
        return try {
            val gson = Gson()

            // The service returns the response as compressed JSON
            val response = gson.fromJson(
                ZipUtils.decompress(
                    workShopAPIServiceOld.setCreateVehicle(
                        vehicleRequest = request
                    ).content
                ),
                CreateVehicleResponse::class.java
            )

            // Server messages take priority: with idVehicle 0 they are joined one per line, for
            // example "A \nB \n", and become the exception text.
            if(response.idVehicle == 0 && !response.states.isNullOrEmpty()){
                var states = ""
                for(it in response.states!!){
                    states += it.msgStr + " \n"
                }
                throw DitoException(states)
            }

            // This check is reached with idVehicle 0 only when there are no state messages, so a
            // zero id still fails, with a fixed message.
            if (response.idVehicle == 0) {
                throw DitoException("Error al insertar vehiculo")
            }

            Response.Success(response)
        } catch (e: Throwable) {
            Response.Error(e)
        }
    }
}
