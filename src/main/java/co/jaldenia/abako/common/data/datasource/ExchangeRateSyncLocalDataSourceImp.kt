/*
 * Forwards each exchange-rate data source call straight to the Room DAO and adds no logic of its
 * own.
 */
package co.jaldenia.abako.common.data.datasource

import co.jaldenia.abako.common.data.dao.ExchangeRateSyncDAO
import co.jaldenia.abako.common.data.model.ExchangeRateSync
import co.jaldenia.abako.common.domain.datasource.ExchangeRateSyncLocalDataSource

import javax.inject.Inject

class ExchangeRateSyncLocalDataSourceImp @Inject constructor(
        private val exchangeRateSyncDAO: ExchangeRateSyncDAO
) : ExchangeRateSyncLocalDataSource {

    /**
     * Replaces any row with the same key, and rows with other keys stay in the table.
     */
    override suspend fun insertExchangeRateSync(exchangeRateSync: ExchangeRateSync) = exchangeRateSyncDAO.insertExchangeRateSync(exchangeRateSync)
    /**
     * Null when nothing is stored; otherwise the first row of an unordered limit-1 query.
     */
    override suspend fun fetchExchangeRateSync(): ExchangeRateSync? = exchangeRateSyncDAO.getExchangeRateSync()
    override suspend fun deleteExchangeRateSync() = exchangeRateSyncDAO.deleteExchangeRateSync()
}
