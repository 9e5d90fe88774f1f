/*
 * A Gson-mapped message whose fields default to -2 and a Spanish text reporting a failed service
 * call.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class MessageModel (@SerializedName("msgId") val msgId: Int = -2, @SerializedName("msgStr") val msgStr: String = "Error al cunsumir servicio")
