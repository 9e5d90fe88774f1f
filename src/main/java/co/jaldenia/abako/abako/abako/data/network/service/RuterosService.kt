/*
 * Runs RuteroApiClient calls, one that fetches the route list and one that submits a route order,
 * on Dispatchers.IO. Each call wraps its response in a result object carrying an ApiStatus. A 200
 * code copies the body's data and marks isApiSuccess true; any other code returns an empty list
 * marked false, so callers read ApiStatus rather than catching errors for non-200 replies.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.respose.RuteroModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.RuteroApiClient
import co.jaldenia.abako.abako.mvp.models.request.OrdenRuteroRequest
import co.jaldenia.abako.abako.retrofit.response.OrdenRuteroResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Response

class RuterosService  @Inject constructor(private val apiClient: RuteroApiClient){


    /**
     * The client already returns a RuteroModelResponse, but only its rutero list is kept; a new
     * instance is built around it, so the body's own status is replaced by one built from the HTTP
     * response.
     */
    suspend fun getRutero(url: String):  RuteroModelResponse{
        return withContext(Dispatchers.IO) {
            val response: Response<RuteroModelResponse> = apiClient.getRutero(url)

            // Only exactly 200 counts as success; the !! below throws if a 200 reply has no body.
            if (response.code() == 200) {
                RuteroModelResponse(response.body()!!.rutero, ApiStatus(
                    codigo = response.code(),
                    mensaje = response.message().toString(),
                    isApiSuccess = true,
                    ambiente = "POST",
                    urlApi=url  ,
                    urlBase =url  ,
                    urlName = "get_config_cliente"))
            } else {
                RuteroModelResponse(emptyList(), ApiStatus(
                    codigo = response.code(),
                    mensaje = response.message().toString(),
                    isApiSuccess = false,
                    ambiente = "POST",
                    urlApi=url  ,
                    urlBase =url ,
                    urlName = "get_config_cliente" ))
            }
        }
    }
    /**
     * Posts the order request to url and returns only the body's estado, wrapped with a status
     * whose urlName differs from getRutero's.
     */
    suspend fun  setOrdenRutero(url: String,ordenRuteroRequest: OrdenRuteroRequest):  OrdenRuteroResponse {

        return withContext(Dispatchers.IO) {
            val response = apiClient.setOrdenRutero(url, ordenRuteroRequest)
            if (response.code() == 200) {
                OrdenRuteroResponse(response.body()!!.estado,
                    ApiStatus(
                        codigo = response.code(),
                        mensaje = response.message().toString(),
                        isApiSuccess = true,
                        ambiente = "POST",
                        urlApi = "inventoryCountRequest.toString(",
                        urlBase = url,
                        urlName = "InventarioConteo"  ))

            } else {
                // On any non-200 code estado is an empty list, so callers must check isApiSuccess
                // to tell failure apart from an empty reply.
                OrdenRuteroResponse(
                    emptyList(),
                    ApiStatus(codigo = response.code(), mensaje = response.message().toString(),isApiSuccess = false,ambiente = "POST", urlApi = "inventoryCountRequest.toString()",urlBase = url, urlName = "InventarioConteo" ))
            }
        }
    }
}
