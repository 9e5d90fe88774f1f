/*
 * Gson-mapped reply pairing a list of key/value entries under "motivos" with an ApiStatus.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class CambiosModelResponse (
    @SerializedName("motivos")
    val motivos: List<CambiosModel>,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
