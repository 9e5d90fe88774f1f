/*
 * Pairs an idTpDr number with a tipo string, read from JSON keys of the same names.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationAddressModel(
    @SerializedName("idTpDr")
    val idTpDr: Int = 0,
    @SerializedName("tipo")
    val tipo: String = ""
)
