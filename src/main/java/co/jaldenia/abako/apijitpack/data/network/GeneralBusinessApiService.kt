/*
 * Declares the exchange-rate GET. It returns the Retrofit Response wrapper so that
 * GeneralRepositoryImp can read the status code and the body itself.
 */
package co.jaldenia.abako.apijitpack.data.network

import co.jaldenia.abako.apijitpack.data.model.response.general.ExchangeRateSyncResponse
import retrofit2.Response
import retrofit2.http.GET

/**
 * Business API (<URLS>ApiNegocio/Api/).
 */
interface GeneralBusinessApiService {

    @GET("TasaCambio/GetTasaActual")
    suspend fun fetchExchangeRate(): Response<ExchangeRateSyncResponse>
}
