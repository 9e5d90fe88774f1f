/*
 * Has the same msgId and msgStr shape as MessageResponse but without defaults.
 */
package co.jaldenia.abako.abako.data.network.response

import com.google.gson.annotations.SerializedName

data class MessageResponseOld(
    @SerializedName("msgId")
    val msgId: Int,
    @SerializedName("msgStr")
    val msgStr: String
)
