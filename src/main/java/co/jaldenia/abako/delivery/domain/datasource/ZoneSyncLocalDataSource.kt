/*
 * Suspend contract with one call that stores a ZoneSync list.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.data.model.ZoneSync

interface ZoneSyncLocalDataSource {
    suspend fun insertZoneSync(zonesSync: List<ZoneSync>)
}
