/*
 * Suspend contract exposing a Flow of a nullable QueryHome for the caller to collect.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.domain.data.QueryHome
import kotlinx.coroutines.flow.Flow

interface QueryHomeLocalDataSource {
    suspend fun getHomeInform(): Flow<QueryHome?>

}
