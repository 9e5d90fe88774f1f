package co.jaldenia.abako.apijitpack.data.model.response.general

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("msgId") val id: Int,
    @SerializedName("msgStr") val message: String
)

data class MessageResponseOld(
    @SerializedName("MsgId") val msgId: Int,
    @SerializedName("MsgStr") val msgStr: String
)

data class ExchangeRateSyncResponse(
    @SerializedName("moneda") val money: String,
    @SerializedName("siglas") val initials: String,
    @SerializedName("valor") val value: Double
)
