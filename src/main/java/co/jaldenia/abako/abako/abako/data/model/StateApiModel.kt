package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * Message id and text of one state the API reports.
 */
data class StateApiModel(
    @SerializedName("msgId") val msgId: Int = 0,
    @SerializedName("msgStr") val msgStr: String = ""
)
