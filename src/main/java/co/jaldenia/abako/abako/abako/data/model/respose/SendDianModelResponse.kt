/*
 * Carries a reply made of a numeric message id, a message text and the API status.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus

import com.google.gson.annotations.SerializedName

/**
 * Only msgStr can be changed after decoding.
 */
data class SendDianModelResponse(
    @SerializedName("msgId") val msgId: Int,
    @SerializedName("msgStr") var msgStr: String,
    @SerializedName("apiStatus") val apiStatus: ApiStatus
)
