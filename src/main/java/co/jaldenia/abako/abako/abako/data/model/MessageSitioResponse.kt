/*
 * Maps a reply's MsgId, MsgStr and apiStatus; apiStatus has no default, so Gson skips the -1 and
 * error-text defaults.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class MessageSitioResponse(
    @SerializedName("MsgId")
    val MsgId: Int = -1,
    @SerializedName("MsgStr")
    val MsgStr: String = "Error al cunsumir servicio",
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
