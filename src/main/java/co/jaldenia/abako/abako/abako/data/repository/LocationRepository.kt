/*
 * Fetches the location master data from the remote service. It builds the URL from the stored
 * "URLS" configuration value plus the location-master endpoint path, puts the stored user's person
 * id into a request, and returns the service response unchanged.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.abako.data.model.request.GeneralRequest
import co.jaldenia.abako.abako.abako.data.model.respose.LocationMasterModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.Location
import co.jaldenia.abako.abako.abako.data.network.service.LocationService
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.models.configApp.Config
import co.jaldenia.abako.common.data.old.UsuarioResponse
import javax.inject.Inject

class LocationRepository @Inject constructor(private val service: LocationService){
    suspend fun getMaestroLocalizacion(): LocationMasterModelResponse {
        val config: Config? = ConfigDTO().getConfig("URLS")
        val usuario: UsuarioResponse? = UsuarioDTO().usuario
        // Both `config!!` here and `usuario!!` on the next line throw a NullPointerException when
        // no "URLS" configuration or no stored user is found, so both must exist before this is
        // called.
        val url: String = config!!.valor + Location.MAESTROSLOCALIZACION.endpoint
        val request = GeneralRequest("2022-01-01", usuario!!.idPersona,"S")

        val response = service.getMaestroLocalizacion(url, request)
        if (response.apiStatus.success && response.barrios.isNotEmpty()) {

        }

        return response
    }
}
