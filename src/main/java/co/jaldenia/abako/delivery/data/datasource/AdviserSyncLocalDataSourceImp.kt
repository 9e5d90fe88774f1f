/*
 * Implements the adviser local data source by passing each call straight to the injected
 * AdviserSyncDAO.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.AdviserSyncDAO
import co.jaldenia.abako.delivery.data.model.AdviserSync
import co.jaldenia.abako.delivery.domain.datasource.AdviserSyncLocalDataSource
import javax.inject.Inject

class AdviserSyncLocalDataSourceImp @Inject constructor(
    private val adviserSyncDAO: AdviserSyncDAO
): AdviserSyncLocalDataSource {

    /**
     * The override's return type is inferred from insertAllAdvisers, so it must stay compatible
     * with the interface signature.
     */
    override suspend fun insertAdviserSync(advisersSync: List<AdviserSync>) = adviserSyncDAO.insertAllAdvisers( advisersSync)

    override suspend fun getAdviserSync(idAsesor: Int): List<AdviserSync> = adviserSyncDAO.getAdviserSync( idAsesor)

}
