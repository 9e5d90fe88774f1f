/*
 * A message id and text in lower camel case and in capitalized keys, plus an exchange-rate row
 * giving a currency's description, initials and conversion value.
 */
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
    @SerializedName("description") val money: String,
    @SerializedName("initials") val initials: String,
    @SerializedName("conversionValue") val value: Double
)
