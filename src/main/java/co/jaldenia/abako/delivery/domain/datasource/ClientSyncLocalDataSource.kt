/*
 * Suspend contract with a single call that stores a ClientSync list.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.data.model.ClientSync

interface ClientSyncLocalDataSource {
    suspend fun insertClientSync(clientsSync: List<ClientSync>)
}
