/*
 * Loads location master data through the injected location client on the IO dispatcher. A 200
 * reply copies each list and msgId from the body into a new LocationMasterModelResponse. Any other
 * status gives the same shape with empty lists and a msgId of -1. In both cases an ApiStatus
 * records the status code, message, request text and URL under the name get_config_cliente, with a
 * flag that is true only on the 200 path. Callers can check that flag or the -1 instead of
 * handling a failed status themselves.
 */
package co.jaldenia.abako.abako.abako.data.network.service

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.request.GeneralRequest
import co.jaldenia.abako.abako.abako.data.model.respose.LocationMasterModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.LocationMasterApiClient
import co.jaldenia.abako.abako.abako.data.network.apiclient.WalletApiClient
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationService @Inject constructor(
    private val apiClient: LocationMasterApiClient,
    private val walletApiClient: WalletApiClient
) {
    /**
     * get maestro localizacion
     */
    suspend fun getMaestroLocalizacion(
        url: String, businessRequest: GeneralRequest
    ): LocationMasterModelResponse {
        // The request and the reading of the body both run on Dispatchers.IO, whatever dispatcher
        // the caller is using.
        return withContext(Dispatchers.IO) {
            val response = apiClient.getMaestroLocalizacion(
                url, businessRequest
            )
            // Only 200 counts as success, so other 2xx codes such as 204 take the empty branch
            // below.
            if (response.code() == 200) {
                LocationMasterModelResponse(
                    barrios = response.body()!!.barrios,
                    prefijos = response.body()!!.prefijos,
                    canales = response.body()!!.canales,
                    segmentos = response.body()!!.segmentos,
                    zonas = response.body()!!.zonas,
                    tipoTelefono = response.body()!!.tipoTelefono,
                    tipoMail = response.body()!!.tipoMail,
                    tipoDireccion = response.body()!!.tipoDireccion,
                    tipoDocumento = response.body()!!.tipoDocumento,
                    msgId = response.body()!!.msgId,
                    apiStatus = ApiStatus(
                        response.code(), response.message().toString(), true, "POST",
                        businessRequest.toString(), url, "get_config_cliente"
                    )
                )
            } else {
                // Failure is marked by msgId -1 and the false flag, not by the lists. A caller
                // that reads only the lists will see no entries rather than an error.
                LocationMasterModelResponse(
                    barrios = emptyList(),
                    prefijos = emptyList(),
                    canales = emptyList(),
                    segmentos = emptyList(),
                    zonas = emptyList(),
                    tipoTelefono = emptyList(),
                    tipoMail = emptyList(),
                    tipoDireccion = emptyList(),
                    tipoDocumento = emptyList(),
                    msgId = -1,
                    apiStatus = ApiStatus(
                        response.code(), response.message().toString(), false, "POST",
                        businessRequest.toString(), url, "get_config_cliente"
                    )
                )
            }

        }
    }

}
