/*
 * Carries fecha, agencia, idPersona and esTodo under identically named JSON keys via Gson.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every default is an empty string or zero, so ArticleRequest() is valid.
 */
data class ArticleRequest(
    @SerializedName("fecha")
    val fecha: String = "",
    @SerializedName("agencia")
    val agencia: String = "",
    @SerializedName("idPersona")
    val idPersona: Int = 0,
    @SerializedName("esTodo")
    val esTodo: String = ""
)
