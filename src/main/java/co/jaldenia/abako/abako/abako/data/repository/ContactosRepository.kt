/*
 * Fetches the current user's contacts from the remote service, with no local caching. The URL is
 * the "URLS" config value plus the GETCONTACTOS endpoint, a fixed "S" segment, a fixed date and
 * the user's idPersona; if the config is missing, the !! throws.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.abako.data.model.respose.ContactModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.Contactos
import co.jaldenia.abako.abako.abako.data.network.service.ContactosService
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO

import javax.inject.Inject

class ContactosRepository @Inject constructor(
    private val service: ContactosService

) {

    suspend fun getContactos(): ContactModelResponse {
        val user = UsuarioDTO().usuario
        val url =  ConfigDTO().getConfig("URLS")?.let { it.valor + Contactos.GETCONTACTOS.endpoint + "/S/${"2020-10-10"}/${user.idPersona}" }
        return service.getContactos(url!!)
    }
}
