/*
 * Calls the query-home data source and returns whatever getHomeInform gives back, unchanged.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.domain.datasource.QueryHomeLocalDataSource

import javax.inject.Inject

class GetQueryHomeUseCase @Inject constructor(private val queryHomeLocalDataSource: QueryHomeLocalDataSource) {

   suspend operator fun invoke() = queryHomeLocalDataSource.getHomeInform()
}
