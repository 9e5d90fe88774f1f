/*
 * Gson response model holding change values, a list of StateApiModel entries and an ApiStatus.
 */
package co.jaldenia.abako.abako.abako.data.model.request

import co.jaldenia.abako.abako.abako.data.model.ApiStatus
import co.jaldenia.abako.abako.abako.data.model.StateApiModel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-arg constructor for Gson, and keys
 * missing from the JSON keep these defaults.
 */
data class ChangeF000Response (
    @SerializedName("coreRfv")
    var coreRfv: String? ="",
    @SerializedName("idCambio")
    val idCambio: Double = 0.0,
    @SerializedName("cambio")
    val cambio: Double? = 0.0,
    @SerializedName("estado")
    var estado: List<StateApiModel>? = emptyList(),
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus = ApiStatus()
)
