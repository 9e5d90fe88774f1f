/*
 * Carries a message text and numeric id, defaulting to empty and 0, alongside the API status of
 * the reply.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus

import com.google.gson.annotations.SerializedName

data class DatosContexModelResponse (
    @SerializedName("msgStr")
    var msgStr: String = "",
    @SerializedName("msgId")
    var msgId: Int = 0,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
