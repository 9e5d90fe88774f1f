/*
 * Declares one suspend call for the exchange rate, typed as a BaseResult over
 * ExchangeRateSyncResponse and MessageResponse.
 */
package co.jaldenia.abako.apijitpack.domain.general

import co.jaldenia.abako.apijitpack.data.model.response.general.ExchangeRateSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.general.MessageResponse
import co.jaldenia.abako.apijitpack.domain.BaseResult

interface GeneralRepository {
    suspend fun fetchExchangeRate(): BaseResult<ExchangeRateSyncResponse, MessageResponse>
}
