/*
 * Fetches vehicle detail from WorkShopAPIService by license, person id and date, and treats a
 * reply with no vehicles as a failure. In that case it joins the msgStr of a reply's state entries
 * into a message and throws DitoException with it. The surrounding catch turns that, like any
 * other throwable, into Response.Error, so only a non-empty vehicle list reaches Response.Success.
 */
package co.jaldenia.abako.abako.data.repository.vehicleDetail

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.network.request.VehicleDetailRequest
import co.jaldenia.abako.abako.data.network.response.VehicleDetailResponse
import co.jaldenia.abako.abako.data.repository.Response
import co.jaldenia.abako.abako.utils.DitoException

import javax.inject.Inject

class VehicleDetailRepositoryImp @Inject constructor(private val workShopAPIService: WorkShopAPIService): VehicleDetailRepository {

    override suspend fun fetchVehiclesDetail(request: VehicleDetailRequest): Response<VehicleDetailResponse> {
        return try {
            val data = workShopAPIService.getVehicleDetail(
                request.license,
                request.idPerson,
                request.date
            )
            if (data.vehicles == null || data.vehicles.isEmpty()) {
                //TODO: Esto no es Normal hay que revisar despues porque evaluar esto
                var bufferMsgError = ""
                val responseOld = workShopAPIService.getVehicleDetail(
                    request.license,
                    request.idPerson,
                    request.date
                )
                for(item in responseOld.state){
                    bufferMsgError += item.msgStr + "\n"
                }
                // The buffer is empty only when state has no entries, since each entry adds at
                // least a newline; then a fixed fallback message is used instead.
                if(bufferMsgError.isEmpty())
                    bufferMsgError = "Error al obtener datos del vehiculo"
                throw DitoException(bufferMsgError)
            }
            Response.Success(
                workShopAPIService.getVehicleDetail(
                    request.license,
                    request.idPerson,
                    request.date
                )
            )
        } catch (e: Throwable) {
            Response.Error(e)
        }
    }
}
