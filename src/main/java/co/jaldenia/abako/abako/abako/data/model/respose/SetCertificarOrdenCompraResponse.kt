/*
 * Holds a reply with the same shape as SendDianModelResponse: a numeric id, a text and the API
 * status, all read-only after decoding.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus

import com.google.gson.annotations.SerializedName

data class SetCertificarOrdenCompraResponse(
    @SerializedName("msgId") val msgId: Int,
    @SerializedName("msgStr") val msgStr: String,
    @SerializedName("apiStatus") val apiStatus: ApiStatus
)
