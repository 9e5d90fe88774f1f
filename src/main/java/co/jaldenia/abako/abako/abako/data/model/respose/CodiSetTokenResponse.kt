/*
 * Carries a token string with a message and an API status, each read by Gson from the JSON key
 * named in its annotation.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.MessageModel

import com.google.gson.annotations.SerializedName

data class CodiSetTokenResponse(
    @SerializedName("token")
    val token: String,
    @SerializedName("mensaje")
    val mensaje: MessageModel,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
