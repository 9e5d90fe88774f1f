/*
 * Stores a batch of zone sync records locally by handing the whole list to the zone data source in
 * one call.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.data.model.ZoneSync
import co.jaldenia.abako.delivery.domain.datasource.ZoneSyncLocalDataSource

import javax.inject.Inject

class InsertZoneUseCase @Inject constructor(
    private val zoneSyncLocalDataSource: ZoneSyncLocalDataSource
) {

    suspend operator fun invoke(zonesSync: List<ZoneSync>) {
        zoneSyncLocalDataSource.insertZoneSync(zonesSync)
    }
}
