/*
 * Holds a service reply made of a numeric message id, its text and an ApiStatus, bound to JSON
 * keys through Gson.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import com.google.gson.annotations.SerializedName

data class MessageSitioResponse(
    @SerializedName("MsgId") val MsgId: Int = -1,
    @SerializedName("MsgStr") val MsgStr: String = "Error al cunsumir servicio",
    @SerializedName("apiStatus") val apiStatus: ApiStatus
)
