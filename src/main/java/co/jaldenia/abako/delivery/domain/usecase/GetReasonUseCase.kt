/*
 * Exposes the locally stored reason records as a flow from the local data source; the call takes
 * no filter and passes on whatever lists it emits.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.data.model.ReasonSync
import co.jaldenia.abako.delivery.domain.datasource.ReasonSyncLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetReasonUseCase @Inject constructor(private val reasonSyncLocalDataSource: ReasonSyncLocalDataSource) {
    
    suspend operator fun invoke() : Flow<List<ReasonSync>> = reasonSyncLocalDataSource.fetchReasonsSync()
}
