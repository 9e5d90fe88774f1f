/*
 * Fetches programming data for the current user. Both methods call the same service method and
 * parse a ProgrammingResponse, differing only in the URL path.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.abako.data.model.ProgrammingResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.Service
import co.jaldenia.abako.abako.abako.data.network.service.ServicesService
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO

import javax.inject.Inject

class ServicesRepository @Inject constructor(
    private val service: ServicesService
) {

    suspend fun getProgramming(): ProgrammingResponse {
        // The !! makes both methods throw NullPointerException when no user is stored, before any
        // request is made.
        val user = UsuarioDTO().usuario!!
        val config = ConfigDTO().getConfig("URLS")
        val url = "${config!!.valor}${Service.GETPROGRAMMING.endpoint}/${user.idPersona}"
        return service.getProgramming(url)
    }

    suspend fun getProgrammingDetail(id: Int): ProgrammingResponse {
        val user = UsuarioDTO().usuario!!
        val config = ConfigDTO().getConfig("URLS")
        // For example, idPersona 7 and id 42 give the GETPROGRAMMINGDETAIL endpoint followed by
        // "/7/42".
        val url = "${config!!.valor}${Service.GETPROGRAMMINGDETAIL.endpoint}/${user.idPersona}/$id"
        return service.getProgramming(url)
    }
}
