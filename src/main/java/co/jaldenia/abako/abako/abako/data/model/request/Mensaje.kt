/*
 * Holds a message id and its text, with defaults, so it can be built without arguments.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

data class Mensaje (
    @SerializedName("msgId") val msgId : Int = -1,
    @SerializedName("msgStr") val msgStr : String = ""
)
