/*
 * Holds an idZn and zn pair read by Gson, defaulting to zero and empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationZoneModel (@SerializedName("idZn") val idZn: Int = 0, @SerializedName("zn") val zn: String  = "")
