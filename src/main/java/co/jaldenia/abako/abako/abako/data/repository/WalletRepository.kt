/*
 * Builds the wallet request URL from the stored URLS configuration value and the stored user's
 * person id. It then fetches that URL through the injected service and returns the service's
 * response unchanged.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.abako.data.model.respose.WalletModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.Cartera
import co.jaldenia.abako.abako.abako.data.network.service.WalletService
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.models.configApp.Config
import javax.inject.Inject

class WalletRepository @Inject constructor(private val  service: WalletService) {

    suspend fun getCartera(): WalletModelResponse {

        val urls: Config?
        lateinit var cartera: String
        val vrbl_urls = "URLS"

        //Obtenemos la url de la cartera
        urls = ConfigDTO()
            .getConfig(vrbl_urls)

        val user = UsuarioDTO().usuario

        val lastVersion = "S/2021-01-01"
        // Throws NullPointerException when no user is stored.
        val idPersona = user!!.idPersona

        // Worked example: with base value B, endpoint path E and person id 42, the URL becomes
        // BE/<lastVersion>/42. No separator is inserted between base and endpoint, and a missing
        // URLS config throws here.
        cartera = urls!!.valor + Cartera.GETCARTERA.endpoint
        cartera += "/" + lastVersion + "/" + idPersona

        val response = service.getCartera(
            url = cartera
        )


        response.apiStatus.code
        return response

    }
}
