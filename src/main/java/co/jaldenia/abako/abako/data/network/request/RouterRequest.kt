/*
 * Gson body with a day number; order is sent as 0 unless given.
 */
package co.jaldenia.abako.abako.data.network.request

import com.google.gson.annotations.SerializedName

data class RouterRequest(
    @SerializedName("dia") val day: Int,
    @SerializedName("orden") val order: Int = 0)
