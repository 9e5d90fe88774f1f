/*
 * Saves a batch of synced client records by handing the whole list to the local data source in one
 * suspend call; nothing is returned or filtered.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.data.model.ClientSync
import co.jaldenia.abako.delivery.domain.datasource.ClientSyncLocalDataSource
import javax.inject.Inject

class InsertClientUseCase @Inject constructor(private val clientSyncLocalDataSource: ClientSyncLocalDataSource) {
    
    suspend operator fun invoke(clientsSync: List<ClientSync>) {
        clientSyncLocalDataSource.insertClientSync(clientsSync)
    }
    
    
}
