/*
 * Declares one suspend Retrofit POST that sends a LocationMasterRequest body to
 * MaestrosLocalizacion and returns a parsed LocationMasterResponse.
 */
package co.jaldenia.abako.abako.data.network

import co.jaldenia.abako.abako.data.network.request.LocationMasterRequest
import co.jaldenia.abako.abako.data.network.response.LocationMasterResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface WorkShopBussinesAPIService{

    @POST("MaestrosLocalizacion")
    suspend fun getLocationMaster(@Body masterRequest: LocationMasterRequest): LocationMasterResponse

}
