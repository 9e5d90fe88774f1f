/*
 * Declares two Retrofit suspend calls for clients: a GET of the client list and a POST that sends
 * a SentClient body to create one. Each goes to a full caller-given URL and returns the raw
 * Response.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

import co.jaldenia.abako.abako.abako.data.model.respose.ClientModelResponse
import co.jaldenia.abako.abako.data.entities.pedidos.CrearEditarClientesResponse
import co.jaldenia.abako.abako.mvvm.crearClienteFragment.data.SentClient
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ClientsApiClient {

    @GET
    suspend fun getClients(
        @Url url: String
    ): Response<ClientModelResponse>

    @POST
    suspend fun setCrearCliente(
        @Url url: String,
        @Body clienteRequest: SentClient
    ): Response<CrearEditarClientesResponse>
}
