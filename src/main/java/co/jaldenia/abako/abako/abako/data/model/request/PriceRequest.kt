/*
 * Holds a price query body for Gson; every field defaults to an empty string or zero, so callers
 * may name only the arguments they need.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

data class PriceRequest(
    @SerializedName("fecha")
    val fecha: String = "",
    @SerializedName("agencia")
    val agencia: String = "",
    @SerializedName("idPersona")
    val idPersona: Int = 0,
    @SerializedName("esTodo")
    val esTodo: String = ""
)
