/*
 * Combines a nested GeoEstado, separate top-level msgId and msgStr fields, and an ApiStatus bound
 * by Gson to "apiStatus".
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class GeoResponseModel(
    val estado: GeoEstado,
    val msgId: Int,
    val msgStr: String,
    @SerializedName("apiStatus")
    val apiStatus: ApiStatus
)
