/*
 * Saves, removes and reads back exchange-rate sync data locally; the read may return null.
 */
package co.jaldenia.abako.common.domain.datasource

import co.jaldenia.abako.common.data.model.ExchangeRateSync

interface ExchangeRateSyncLocalDataSource {

    suspend fun insertExchangeRateSync(exchangeRateSync: ExchangeRateSync)

    suspend fun deleteExchangeRateSync()

    suspend fun fetchExchangeRateSync(): ExchangeRateSync?

}
