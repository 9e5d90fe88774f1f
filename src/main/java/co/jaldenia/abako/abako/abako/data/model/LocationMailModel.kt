/*
 * Holds an idTpMl and tipo pair read by Gson, defaulting to zero and empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationMailModel (@SerializedName("idTpMl") val idTpMl: Int = 0, @SerializedName("tipo") val tipo: String = "")
