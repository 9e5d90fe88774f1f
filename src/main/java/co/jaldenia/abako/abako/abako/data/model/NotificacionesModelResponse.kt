/*
 * Maps success, failure and apiStatus; success defaults to 200 and failure to 0 when built in
 * Kotlin.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class NotificacionesModelResponse(
    @SerializedName("success")
    val success: Int = 200,
    @SerializedName("failure")
    val failure: Int = 0,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
