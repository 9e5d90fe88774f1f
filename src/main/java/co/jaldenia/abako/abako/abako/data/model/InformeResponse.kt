/*
 * Holds a report reply as XML text with a message code, message text and an ApiStatus; every field
 * is required and none has a default.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class InformeResponse(
    val xmlInforme: String,
    val msgId: Int,
    val msgStr: String,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
