/*
 * Carries a report's XML text with a message id, message text and API status.
 */
package co.jaldenia.abako.abako.data.entities.general

import co.jaldenia.abako.abako.abako.data.model.ApiStatus

import com.google.gson.annotations.SerializedName

/**
 * These JSON keys start with capitals and must match that case exactly.
 */
data class InformeGridResponse(
        @SerializedName("XMLInforme")
        var xMLInforme:String? = null,
        @SerializedName("MsgId")
        var msgId:Int = 0,
        @SerializedName("MsgStr")
        var msgStr:String? = null,
        @SerializedName("apiStatus")
        val apiStatus: ApiStatus
)
