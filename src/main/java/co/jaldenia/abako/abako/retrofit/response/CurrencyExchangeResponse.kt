package co.jaldenia.abako.abako.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * Current exchange rate (TasaCambio/GetTasaActual).
 */
data class CurrencyExchangeResponse(
    @SerializedName("value")
    var value: Double = 0.0,
    var currency: String? = null,
    var sail: String? = null
)
