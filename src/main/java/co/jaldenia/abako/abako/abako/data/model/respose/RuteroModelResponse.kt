/*
 * Wraps the decoded rutero list together with the API status of the call.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.RuteroModel

import com.google.gson.annotations.SerializedName

/**
 * rutero defaults to an empty list, so Kotlin code may pass only apiStatus.
 */
data class RuteroModelResponse(
    @SerializedName("rutero") var rutero: List<RuteroModel> = listOf(),
    @SerializedName("apiStatus") val apiStatus: ApiStatus
)
