/*
 * Stores one ExchangeRateSync record through ExchangeRateSyncLocalDataSource and returns that
 * call's result.
 */
package co.jaldenia.abako.common.domain.usecase

import co.jaldenia.abako.common.data.model.ExchangeRateSync
import co.jaldenia.abako.common.domain.datasource.ExchangeRateSyncLocalDataSource
import javax.inject.Inject

/**
 * Insert Exchange rate
 */
class InsertExchangeRateSyncUseCase @Inject constructor(
    private val exchangeRateSyncLocalDataSource: ExchangeRateSyncLocalDataSource
) {

    /**
     * Takes a single record, whereas InsertConfigurationSyncUseCase takes a list.
     */
    suspend operator fun invoke(exchangeRateSync: ExchangeRateSync) =
        exchangeRateSyncLocalDataSource.insertExchangeRateSync(exchangeRateSync)
}
