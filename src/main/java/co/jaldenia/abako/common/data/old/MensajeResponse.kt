/*
 * Message pair of an integer msgId and a text msgStr, both required.
 */
package co.jaldenia.abako.common.data.old

import com.google.gson.annotations.SerializedName

data class MensajeResponse(
    @SerializedName("msgId")
    val msgId: Int,
    @SerializedName("msgStr")
    val msgStr: String,
)
