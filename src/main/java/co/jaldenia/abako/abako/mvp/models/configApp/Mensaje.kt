/*
 * Immutable message record that Gson fills from the JSON keys MsgId, MsgStr, Est and Msg.
 */
package co.jaldenia.abako.abako.mvp.models.configApp

import com.google.gson.annotations.SerializedName

data class Mensaje (
  @SerializedName("MsgId")  val msgId :Int,
  @SerializedName("MsgStr") val msgStr :String,
  @SerializedName("Est") val est :String,
  @SerializedName("Msg") val msg :String
)
