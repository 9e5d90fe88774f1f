/*
 * Models an orders reply: state and inventory lists, the idPed and ped numbers, a message id and
 * text, an ApiStatus and a coreRfv string.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.InventoryApiModel
import co.jaldenia.abako.abako.abako.data.model.StateApiModel
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson can
 * call so that defaults stay for absent keys.
 */
data class OrdersModelResponse(
    @SerializedName("estado") var estado: List<StateApiModel>? = listOf(),
    @SerializedName("inventario") var inventario: List<InventoryApiModel>? = listOf(),
    @SerializedName("idPed") var idPed: Double = 0.0,
    @SerializedName("ped") var pED: Double = 0.0,
    @SerializedName("msgId") var msgId: Int = -1,
    @SerializedName("msgStr") var msgStr: String? = "",
    @SerializedName("apiStatus") var apiStatus: ApiStatus = ApiStatus(),
    @SerializedName("coreRfv") var coreRfv: String? = ""
)
