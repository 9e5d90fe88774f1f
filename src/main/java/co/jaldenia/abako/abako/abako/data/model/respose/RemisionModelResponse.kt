/*
 * Carries a decoded reply with a state list, two integer identifiers and the API status.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.StateApiModel

import com.google.gson.annotations.SerializedName

/**
 * Every property except apiStatus has a default, so Kotlin code can build it by passing only the
 * status.
 */
data class RemisionModelResponse(
    @SerializedName("estado") var estado: List<StateApiModel>? = null,
    @SerializedName("idRem") var idRem: Int = 0,
    @SerializedName("rem") var rem: Int = 0,
    @SerializedName("apiStatus") val apiStatus: ApiStatus,
)
