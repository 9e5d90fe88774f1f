/*
 * Holds a message id and text decoded by Gson; msgId defaults to -1 when omitted.
 */
package co.jaldenia.abako.abako.data.network.response

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("msgId")
    val msgId: Int = -1,
    @SerializedName("msgStr")
    val msgStr: String = ""
)
