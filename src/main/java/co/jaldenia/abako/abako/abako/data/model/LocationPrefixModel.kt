/*
 * Gson maps idPref and prefijo from JSON, and they default to zero and empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationPrefixModel(@SerializedName("idPref") val idPref : Int = 0, @SerializedName("prefijo") val prefijo : String = "")
