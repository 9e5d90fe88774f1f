/*
 * Suspend contract storing ReasonSync lists and reading them back as a Flow, with no filter
 * argument.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.data.model.ReasonSync
import kotlinx.coroutines.flow.Flow

interface ReasonSyncLocalDataSource {
    suspend fun insertReasonsSync(reasonsSync: List<ReasonSync>)

    suspend fun fetchReasonsSync(): Flow<List<ReasonSync>>
}
