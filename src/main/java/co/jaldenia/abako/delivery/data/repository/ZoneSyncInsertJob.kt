/*
 * Holds a fixed zone list and, when invoked, hands it unchanged to the repository's zone insert
 * use case.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.delivery.data.model.ZoneSync
import kotlinx.coroutines.CoroutineScope

class ZoneSyncInsertJob(
    private val repository: DeliveryDetailRepositoryImp,
    private val zones: List<ZoneSync>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.insertZoneUseCase.invoke(zones)
    }
}
