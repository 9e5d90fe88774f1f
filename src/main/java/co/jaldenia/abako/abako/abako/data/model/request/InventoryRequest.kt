/*
 * Gson request body with a date, agency, person id and esTodo flag, each defaulting to empty or
 * zero.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

data class InventoryRequest(
    @SerializedName("fecha")
    val fecha: String = "",
    @SerializedName("agencia")
    val agencia: String = "",
    @SerializedName("idPersona")
    val idPersona: Int = 0,
    @SerializedName("esTodo")
    val esTodo: String = ""
)
