/*
 * Loads the geoCercas list from a url on Dispatchers.IO and pairs it with an ApiStatus. On status
 * 200 the whole body becomes geoCercas. Any other code returns an empty list with isApiSuccess
 * false, keeping the code and message. Exceptions from the apiClient call propagate to the caller.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.respose.GeoCercaModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.GeoApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class GeoService @Inject constructor(private val apiClient: GeoApiClient){

    suspend fun getGeoCerca(url: String): GeoCercaModelResponse {
        return withContext(Dispatchers.IO){
            val response = apiClient.getGeoCerca(url)

            if(response.code()==200){
                // Here the body itself is the list, unlike the other services, which read fields
                // from it. A null body on 200 throws through the !!.
                GeoCercaModelResponse(
                    geoCercas = response.body()!!,
                    apiStatus = ApiStatus(
                        codigo = response.code(),
                        mensaje = response.message().toString(),
                        isApiSuccess = true,
                        ambiente = "POST",

                        urlApi = "",
                        urlBase = url,
                        urlName = "InventarioConteo"

                    )
                )
            }else{
                // With an empty list on failure, an empty result and a failed call look alike
                // unless isApiSuccess is checked.
                GeoCercaModelResponse(
                    geoCercas = listOf(),
                    apiStatus = ApiStatus(
                        codigo = response.code(),
                        mensaje = response.message().toString(),
                        isApiSuccess = false,
                        ambiente = "POST",

                        urlApi = "",
                        urlBase = url,
                        urlName = "InventarioConteo"

                    )
                )
            }
        }
    }
}
