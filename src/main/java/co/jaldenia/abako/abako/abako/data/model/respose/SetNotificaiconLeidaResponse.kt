/*
 * Holds a reply with an estado string, a mensaje string and the API status, all declared non-null
 * and read-only.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import co.jaldenia.abako.abako.abako.data.model.ApiStatus

import com.google.gson.annotations.SerializedName

data class SetNotificaiconLeidaResponse(
    @SerializedName("estado") val estado: String,
    @SerializedName("mensaje") val mensaje: String,
    @SerializedName("apiStatus") val apiStatus: ApiStatus
)
