/*
 * Gson target pairing a list of configuration entries with an ApiStatus.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class ConfiguracionesModelResponse(
        @SerializedName("configuraciones")
        val configuraciones: List<ConfiguracionesResponse> = emptyList(),
        @SerializedName("apiStatus")
        val apiStatus: ApiStatus
)
