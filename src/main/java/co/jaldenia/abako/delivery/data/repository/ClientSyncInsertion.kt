/*
 * Holds a list of ClientSync records and, when insert() is called, passes the whole list to the
 * repository's client insert use case.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.delivery.data.model.ClientSync

class ClientSyncInsertion(
    private val repository: DeliveryDetailRepositoryImp, private val clients: List<ClientSync>
) {
    suspend fun insert() {
        repository.insertClientUseCase(clients)
    }
}
