package co.jaldenia.abako.abako.retrofit.response

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.data.network.response.MessageResponse
import com.google.gson.annotations.SerializedName

/**
 * Answer to a route reordering (Rutero/SetOrdenRutero): the server's state messages and the call's status.
 */
data class OrdenRuteroResponse(
    @SerializedName("estado")
    val estado: List<MessageResponse> = emptyList(),
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus = ApiStatus()
)
