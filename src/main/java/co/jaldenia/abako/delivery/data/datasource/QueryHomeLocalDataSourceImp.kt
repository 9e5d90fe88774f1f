/*
 * Exposes the home summary from QueryHomeDAO as a Flow whose values may be null, which callers
 * must handle; the method returns the DAO's flow without changing it.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.QueryHomeDAO
import co.jaldenia.abako.delivery.domain.data.QueryHome
import co.jaldenia.abako.delivery.domain.datasource.QueryHomeLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class QueryHomeLocalDataSourceImp @Inject constructor(
    private val queryHomeDAO: QueryHomeDAO
) : QueryHomeLocalDataSource {
    override suspend fun getHomeInform(): Flow<QueryHome?> {
       return queryHomeDAO.getHomeInform()
    }
}
