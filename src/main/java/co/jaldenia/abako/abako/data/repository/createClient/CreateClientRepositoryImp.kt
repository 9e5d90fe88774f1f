/*
 * Creates a client by converting the ClientRequest into a CreateClientRequest, sending it to
 * WorkShopAPIService, then checking the reply for a server-side rejection. A rejection is thrown
 * as a DitoException so the shared catch reports it as Response.Error, the same way as a network
 * failure.
 */
package co.jaldenia.abako.abako.data.repository.createClient

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.network.request.ClientRequest
import co.jaldenia.abako.abako.data.network.request.CreateClientRequest
import co.jaldenia.abako.abako.data.network.response.CreateClientResponse
import co.jaldenia.abako.abako.data.repository.Response
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject

class CreateClientRepositoryImp @Inject constructor(private val workShopAPIService: WorkShopAPIService): CreateClientRepository {
    override suspend fun createClient(request: ClientRequest): Response<CreateClientResponse> {
        return try {

            val requestCreate = CreateClientRequest(request)

            val getResult = workShopAPIService.setCreateClient(
                clientRequest = requestCreate
            )

            // A failure needs both idClient 0 and at least one state message; idClient 0 with null
            // or empty states still returns Success.
            if(getResult.idClient == 0 && !getResult.states.isNullOrEmpty()){
                var states = ""
                // Messages are joined one per line, so states "A" and "B" give the exception text
                // "A \nB \n".
                for(it in getResult.states!!){
                    states += it.msgStr + " \n"
                }
                throw DitoException(states)
            }

            Response.Success(getResult)
        } catch (e: Throwable) {
            Response.Error(e)
        }
    }
}
