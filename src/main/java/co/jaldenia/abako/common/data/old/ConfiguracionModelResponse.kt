/*
 * Wraps a list of ConfiguracionResponse entries together with an ApiStatus, read from the JSON
 * keys configuraciones and apiStatus.
 */
package co.jaldenia.abako.common.data.old

import co.jaldenia.abako.apijitpack.data.model.request.ApiStatus

import com.google.gson.annotations.SerializedName

data class ConfiguracionModelResponse(
    @SerializedName("configuraciones")
    val configuraciones: List<ConfiguracionResponse> = emptyList(),
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
