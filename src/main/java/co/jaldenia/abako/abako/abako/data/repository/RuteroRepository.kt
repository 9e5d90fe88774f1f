/*
 * Wraps two rutero calls that build their URLs from the "URLS" config base plus an endpoint. Both
 * use the current user's idPersona read through UsuarioDTO, one in the path and one in the request
 * body.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.abako.data.model.respose.RuteroModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.Rutero
import co.jaldenia.abako.abako.abako.data.network.service.RuterosService
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvp.models.request.OrdenRuteroRequest
import co.jaldenia.abako.abako.retrofit.response.OrdenRuteroResponse

import javax.inject.Inject

class RuteroRepository @Inject constructor(
    private val service: RuterosService
) {
    suspend fun getRutero(): RuteroModelResponse {
        val user = UsuarioDTO().usuario
        val config = ConfigDTO().getConfig("URLS")
        // Only idPersona changes between calls. The path segments before it are fixed.
        val url = "${config!!.valor}${Rutero.GETRUTERO.endpoint}/S/2020-10-10/${user.idPersona}"
        return service.getRutero(url)
    }

    suspend fun setOrdenRutero(ordenRuteroRequest: OrdenRuteroRequest): OrdenRuteroResponse {
        val config = ConfigDTO().getConfig("URLS")
        val user = UsuarioDTO().usuario
        val url = "${config!!.valor}${Rutero.SETORDENRUTERO.endpoint}"
        // Overwrites any idUsr the caller set with the current user's idPersona, changing the
        // passed request object itself before it is sent.
        ordenRuteroRequest.idUsr = user.idPersona

        return service.setOrdenRutero(url, ordenRuteroRequest)
    }
}
