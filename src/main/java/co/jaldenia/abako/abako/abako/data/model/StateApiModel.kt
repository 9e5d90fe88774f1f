package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * Capitalised property names map to the lowercase msgId and msgStr keys.
 */
data class StateApiModel(
    @SerializedName("msgId") val MsgId: Int = 0,
    @SerializedName("msgStr") val MsgStr: String = ""
)
