/*
 * Holds idZn and zn with no defaults, so callers must supply both.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class Zona(
    @SerializedName("idZn") val idZn: Int,
    @SerializedName("zn") val zn: String
)
