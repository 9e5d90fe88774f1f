/*
 * Loads the client list and creates clients through ClientsService, using the base URL from the
 * "URLS" config entry. It also refreshes locally stored article predictions from the App.iApiRest
 * prediction endpoint. That refresh runs in a fixed order: fetch first, then clear the
 * PredictionDTO table, then insert whatever came back.
 */
package co.jaldenia.abako.abako.abako.data.repository

import co.jaldenia.abako.abako.App
import co.jaldenia.abako.abako.abako.data.model.respose.ClientModelResponse
import co.jaldenia.abako.abako.abako.data.network.apiclient.Clients
import co.jaldenia.abako.abako.abako.data.network.service.ClientsService
import co.jaldenia.abako.abako.data.entities.pedidos.CrearEditarClientesResponse
import co.jaldenia.abako.abako.mvp.databases.dto.ConfigDTO
import co.jaldenia.abako.abako.mvp.databases.dto.PredictionDTO
import co.jaldenia.abako.abako.mvp.databases.dto.UsuarioDTO
import co.jaldenia.abako.abako.mvvm.crearClienteFragment.data.SentClient
import co.jaldenia.abako.common.utils.dateTimeFormat
import java.util.Calendar
import javax.inject.Inject
import co.jaldenia.abako.abako.APIMOVIL

class ClientsRepository @Inject constructor(
    private val service: ClientsService
) {

    suspend fun getClients(): ClientModelResponse {
        val user = UsuarioDTO().usuario
        val config = ConfigDTO().getConfig("URLS")
        // The path takes the literal segments "S" and "2020-10-10", then the current user's
        // idPersona.
        val url = "${config!!.valor}${Clients.GETCLIENTS.endpoint}/S/2020-10-10/${user.idPersona}"
        return service.getClients(url)
    }

    suspend fun setCrearCliente(clienteRequest: SentClient): CrearEditarClientesResponse {
        val config = ConfigDTO().getConfig("URLS")
        val url = "${config!!.valor}${Clients.CREARCLIENTE.endpoint}"
        return service.setCrearCliente(url, clienteRequest)
    }

    suspend fun getPredition(): Boolean {
        val user = UsuarioDTO().usuario
        val config = ConfigDTO().getConfig("URLS")
        val url = config!!.valor
        val cal = Calendar.getInstance()
        // Calendar.add rolls over month and year boundaries, so on the 1st of a month this gives
        // the last day of the previous month.
        cal.add(Calendar.DATE, -1)
        // Yesterday's date part only, with "-" instead of "/"
        val dateOld = cal.time.dateTimeFormat().split(" ")[0].replace("/", "-")
        // Any exception from the request is swallowed and turned into null, so getPredition never
        // throws for a failed fetch.
        val response = try {
            App.iApiRest.getPrediction( "${url}$APIMOVIL",
                dateOld, user.idPersona, "S")
        } catch (e: Exception) {
            e.message
            null
        }
        // Stored predictions are cleared even when the request failed
        try {
            PredictionDTO().deletePredictions()
        } catch (e: Exception) {
        }
        // If the response is null or empty, nothing is inserted, so the table stays empty after
        // the earlier delete.
        if (response != null) {
            if (response.isNotEmpty()) {
                for (i in response) {
                    PredictionDTO().insertPredictions(i.idCompany, i.idArticles, i.rankingArticle, i.colorArticle)
                }
            }
        }
        // The result is true in every case, so it says nothing about whether new predictions were
        // stored.
        return true
    }
}
