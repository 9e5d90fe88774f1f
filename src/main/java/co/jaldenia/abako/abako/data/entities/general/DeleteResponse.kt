/*
 * Holds the message id and text returned by a delete request.
 */
package co.jaldenia.abako.abako.data.entities.general

import com.google.gson.annotations.SerializedName

data class DeleteResponse (
    @SerializedName("MsgId") val msgId : Int = 0,
    @SerializedName("MsgStr") val msgStr : String? = ""
)
