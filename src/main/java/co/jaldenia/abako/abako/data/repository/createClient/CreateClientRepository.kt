/*
 * Declares the contract for creating a client: a suspending call that takes a ClientRequest and
 * returns the server's answer wrapped in Response.
 */
package co.jaldenia.abako.abako.data.repository.createClient

import co.jaldenia.abako.abako.data.network.request.ClientRequest
import co.jaldenia.abako.abako.data.network.response.CreateClientResponse
import co.jaldenia.abako.abako.data.repository.Response

interface CreateClientRepository {
    suspend fun createClient(request : ClientRequest): Response<CreateClientResponse>
}
