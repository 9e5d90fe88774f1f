/*
 * Wraps a Gson-decoded list of inventories with the call status; the list defaults to empty, but
 * apiStatus has no default.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.InventoryModel

import com.google.gson.annotations.SerializedName

data class InventoryModelResponse(
    @SerializedName("inventarios")
    var inventarios: List<InventoryModel> = emptyList(),
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
