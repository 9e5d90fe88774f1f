/*
 * Replaces the stored client programming rows with the list given at construction whenever
 * invoked.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.delivery.data.model.ClientProgramacionSync
import kotlinx.coroutines.CoroutineScope

class ClientProgramacionSyncJob(
    private val repository: DeliveryDetailRepositoryImp,
    private val clientsProgramacion: List<ClientProgramacionSync>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Clearing before inserting means only this batch remains afterwards, with no merging
        // against earlier rows.
        repository.clientProgramacionSyncDAO.deleteAll()
        repository.clientProgramacionSyncDAO.insertAll(clientsProgramacion)
    }
}
