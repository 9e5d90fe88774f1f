/*
 * Forwards the request unchanged to the business API service and wraps its reply as
 * Response.Success; no field of the reply is checked here.
 */
package co.jaldenia.abako.abako.data.repository.locationMaster

import co.jaldenia.abako.abako.data.network.WorkShopBussinesAPIService
import co.jaldenia.abako.abako.data.network.request.LocationMasterRequest
import co.jaldenia.abako.abako.data.network.response.LocationMasterResponse
import co.jaldenia.abako.abako.data.repository.Response
import javax.inject.Inject

class LocationMasterRepositoryImp @Inject constructor(private val workShopAPIService: WorkShopBussinesAPIService): LocationMasterRepository {

    override suspend fun fetchLocationMaster(masterRequest: LocationMasterRequest): Response<LocationMasterResponse> {
        return try{
            Response.Success(workShopAPIService.getLocationMaster(masterRequest))
        }catch (exception:Throwable){
            Response.Error(exception)
        }
    }
}
