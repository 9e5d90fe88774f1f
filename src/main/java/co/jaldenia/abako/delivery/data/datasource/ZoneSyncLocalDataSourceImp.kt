/*
 * Saves synced zones by giving the whole list to ZoneSyncDAO in one call. The class only writes.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.ZoneSyncDAO
import co.jaldenia.abako.delivery.data.model.ZoneSync
import co.jaldenia.abako.delivery.domain.datasource.ZoneSyncLocalDataSource
import javax.inject.Inject

class ZoneSyncLocalDataSourceImp @Inject constructor(
    private val zoneSyncDAO: ZoneSyncDAO
) : ZoneSyncLocalDataSource {

    /**
     * The DAO's result is returned to the caller as is.
     */
    override suspend fun insertZoneSync(zonesSync: List<ZoneSync>) =
        zoneSyncDAO.insertAllZones(zonesSync)

}
