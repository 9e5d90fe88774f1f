/*
 * Exposes the exchange rate fetch as a Flow that emits the repository's BaseResult unchanged.
 */
package co.jaldenia.abako.apijitpack.domain.general.usecase

import co.jaldenia.abako.apijitpack.data.model.response.general.ExchangeRateSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.general.MessageResponse
import co.jaldenia.abako.apijitpack.domain.BaseResult
import co.jaldenia.abako.apijitpack.domain.general.GeneralRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ExchangeRateUseCase @Inject constructor(
    private val repository: GeneralRepository
) {
    /**
     * No request is needed. Only an exception thrown by fetchExchangeRate ends the flow with an
     * error; any other result arrives as the emitted value.
     */
    operator fun invoke(): Flow<BaseResult<ExchangeRateSyncResponse, MessageResponse>> = flow { emit(repository.fetchExchangeRate()) }
}
