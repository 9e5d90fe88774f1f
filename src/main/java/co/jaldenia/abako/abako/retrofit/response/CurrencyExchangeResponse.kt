package co.jaldenia.abako.abako.retrofit.response

import com.google.gson.annotations.SerializedName

/**
 * Current exchange rate (TasaCambio/GetTasaActual); PredictionDTO keeps it as moneda, sigla and valor.
 */
data class CurrencyExchangeResponse(
    @SerializedName("value")
    var value: Double = 0.0,
    @SerializedName("description")
    var currency: String? = null,
    @SerializedName("initials")
    var sigla: String? = null
)
