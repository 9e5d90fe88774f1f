/*
 * Stores a batch of synced reasons by passing the list to the reason local data source.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.data.model.ReasonSync
import co.jaldenia.abako.delivery.domain.datasource.ReasonSyncLocalDataSource
import javax.inject.Inject

class InsertReasonUseCase @Inject constructor(
    private val reasonSyncLocalDataSource: ReasonSyncLocalDataSource
){

    /**
     * There is no filtering or mapping here; the data source decides how the records are written.
     */
    suspend operator fun invoke(reasonsSync: List<ReasonSync>) { reasonSyncLocalDataSource.insertReasonsSync(reasonsSync) }
}
