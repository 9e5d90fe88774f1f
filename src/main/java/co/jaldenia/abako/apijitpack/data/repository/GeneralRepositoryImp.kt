/*
 * Implements GeneralRepository. The exchange rate is read from the business API, and the raw
 * Retrofit Response is turned into a BaseResult here rather than by apiCall.
 */
package co.jaldenia.abako.apijitpack.data.repository

import co.jaldenia.abako.apijitpack.data.common.utils.apiCall
import co.jaldenia.abako.apijitpack.data.model.response.general.ExchangeRateSyncResponse
import co.jaldenia.abako.apijitpack.data.model.response.general.MessageResponse
import co.jaldenia.abako.apijitpack.data.network.GeneralBusinessApiService
import co.jaldenia.abako.apijitpack.data.network.GeneralMobileApiService
import co.jaldenia.abako.apijitpack.domain.BaseResult
import co.jaldenia.abako.apijitpack.domain.general.GeneralRepository

class GeneralRepositoryImp(
    private val generalMobileApiService: GeneralMobileApiService,
    private val generalBusinessApiService: GeneralBusinessApiService
) : GeneralRepository {

    /**
     * An answer without a rate (error status or empty body) comes back as Error with its status.
     */
    override suspend fun fetchExchangeRate(): BaseResult<ExchangeRateSyncResponse, MessageResponse> {
        val response = apiCall { generalBusinessApiService.fetchExchangeRate() }
        val body = response.body()
        // Example: a 200 answer with a body gives Success(body). A 500 answer, or a 204 whose body
        // is null, gives Error(MessageResponse(500 or 204, the status message)).
        return if (response.isSuccessful && body != null) BaseResult.Success(body)
        else BaseResult.Error(MessageResponse(response.code(), response.message()))
    }
}
