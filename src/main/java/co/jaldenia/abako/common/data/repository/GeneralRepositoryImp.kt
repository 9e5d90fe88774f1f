/*
 * Fetches exchange rates through ExchangeRateUseCase's flow and stores each successful result with
 * InsertExchangeRateSyncUseCase. Collection runs in the caller's coroutine, and only the insert
 * moves to the IO dispatcher. Any upstream failure or Error result is rethrown as a plain
 * Exception carrying just the message, which ends collection and propagates to whoever called
 * fetchExchangeRate.
 */
package co.jaldenia.abako.common.data.repository

import co.jaldenia.abako.apijitpack.domain.BaseResult
import co.jaldenia.abako.apijitpack.domain.general.usecase.ExchangeRateUseCase
import co.jaldenia.abako.common.domain.repository.GeneralRepository
import co.jaldenia.abako.common.domain.usecase.InsertExchangeRateSyncUseCase
import co.jaldenia.abako.common.utils.mapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch

class GeneralRepositoryImp @Inject constructor(
    private val exchangeRateUseCase: ExchangeRateUseCase,
    private val insertExchangeRateSyncUseCase: InsertExchangeRateSyncUseCase
) : GeneralRepository {
    override suspend fun fetchExchangeRate() {
        // catch sees only upstream failures; an exception thrown inside collect below skips it and
        // goes straight to the caller.
        exchangeRateUseCase.invoke().catch { error ->
            throw Exception(error.message)
        }.collect { data ->
            when (data) {
                is BaseResult.Error -> throw Exception(data.rawResponse.message)
                is BaseResult.Success -> {
                    // Converts the successful payload into the sync model the insert use case
                    // takes.
                    val exchangeRateSync = data.data.mapper()
                    withContext(Dispatchers.IO) {
                        insertExchangeRateSyncUseCase.invoke(exchangeRateSync)
                    }
                }
            }
        }
    }
}
