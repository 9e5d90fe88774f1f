/*
 * Stores synced adviser records in local storage and reads them back by adviser id, both through
 * the same local data source.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.data.model.AdviserSync
import co.jaldenia.abako.delivery.domain.datasource.AdviserSyncLocalDataSource
import javax.inject.Inject

class InsertAdviserUseCase @Inject constructor(private val adviserSyncLocalDataSource: AdviserSyncLocalDataSource) {
    
    /**
     * The whole batch goes to the data source in one call; nothing is filtered or returned.
     */
    suspend operator fun invoke(advisersSync: List<AdviserSync>) {
        adviserSyncLocalDataSource.insertAdviserSync(advisersSync)
    }
    
    /**
     * Returns a list, so zero or several rows for one id come back as the source gives them.
     */
    suspend fun getAdviserSync(idAsesor: Int): List<AdviserSync> {
        return adviserSyncLocalDataSource.getAdviserSync(idAsesor)
    }
    
    
}
