/*
 * Gson-mapped response that pairs a list of search records under "cliente" with an ApiStatus
 * block.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so absent keys leave an empty list and a default ApiStatus.
 */
data class RecuperarBusquedaResponde(
    @SerializedName("cliente")
    val cliente: List<RecuperarBusquedaModel> = emptyList(),

    @SerializedName("apiStatus")
    val apiStatus: ApiStatus = ApiStatus()
)
