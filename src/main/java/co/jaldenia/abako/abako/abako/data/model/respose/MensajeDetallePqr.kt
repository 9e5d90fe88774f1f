/*
 * Holds one message as a numeric msgId and its msgStr text, each with a default.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import com.google.gson.annotations.SerializedName

data class MensajeDetallePqr(
    @SerializedName("msgId")
    val msgId: Int = 0,
    @SerializedName("msgStr")
    val msgStr: String = ""
)
