/*
 * Holds the same keys as Zona, but idZn defaults to 0 and zn to empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class ZoneModel(
    @SerializedName("idZn") val idZn: Int = 0,
    @SerializedName("zn") val zn: String = ""
)
