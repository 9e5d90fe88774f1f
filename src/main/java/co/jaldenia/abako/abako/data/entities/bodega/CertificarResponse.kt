/*
 * Gson reads the estado key into a list of MessageResponse entries plus an apiStatus; the defaults
 * are an empty list and a new ApiStatus.
 */
package co.jaldenia.abako.abako.data.entities.bodega

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.data.network.response.MessageResponse
import com.google.gson.annotations.SerializedName

data class CertificarResponse(
    @SerializedName("estado") var estado: List<MessageResponse> = listOf(),
    @SerializedName("apiStatus") val apiStatus: ApiStatus = ApiStatus()
)
