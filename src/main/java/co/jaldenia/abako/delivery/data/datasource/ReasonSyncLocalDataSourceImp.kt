/*
 * Saves and reads synced reasons by passing each call straight to ReasonSyncDAO, with no mapping
 * or filtering.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.ReasonSyncDAO
import co.jaldenia.abako.delivery.data.model.ReasonSync
import co.jaldenia.abako.delivery.domain.datasource.ReasonSyncLocalDataSource
import javax.inject.Inject

class ReasonSyncLocalDataSourceImp @Inject constructor(
    private val reasonSyncDAO: ReasonSyncDAO
) : ReasonSyncLocalDataSource {

    /**
     * The whole list goes to the DAO in one call, and the DAO's result is returned unchanged.
     */
    override suspend fun insertReasonsSync(reasonsSync: List<ReasonSync>) =
        reasonSyncDAO.insertAllReasons(reasonsSync)

    override suspend fun fetchReasonsSync() = reasonSyncDAO.getReasonSync()

}
