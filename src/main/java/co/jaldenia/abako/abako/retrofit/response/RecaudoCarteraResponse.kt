package co.jaldenia.abako.abako.retrofit.response

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import com.google.gson.annotations.SerializedName

/**
 * Answer of Cartera/SetRecaudoCartera: msgId above 0 means the receipt was taken.
 */
data class RecaudoCarteraResponse(
    @SerializedName("msgId")
    var msgId: Int = 0,
    @SerializedName("msgStr")
    var msgStr: String = "",
    @SerializedName("apiStatus")
    var apiStatus: ApiStatus = ApiStatus()
)
