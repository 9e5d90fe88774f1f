/*
 * Five required fields, serialized by Gson under keys identical to the property names, with no
 * defaults.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import com.google.gson.annotations.SerializedName

data class ChangeDLL(
    @SerializedName("idArt")
    val idArt: Int,
    @SerializedName("idMtv")
    val idMtv: Int,
    @SerializedName("cant")
    val cant: Int,
    @SerializedName("um")
    val um: String,
    @SerializedName("obs")
    val obs: String
)
