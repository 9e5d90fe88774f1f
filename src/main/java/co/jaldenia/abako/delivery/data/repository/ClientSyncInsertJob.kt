/*
 * Holds a fixed client list and, when invoked, hands it unchanged to the repository's client
 * insert use case.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.delivery.data.model.ClientSync
import kotlinx.coroutines.CoroutineScope

class ClientSyncInsertJob(
    private val repository: DeliveryDetailRepositoryImp,
    private val clients: List<ClientSync>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.insertClientUseCase.invoke(clients)
    }
}
