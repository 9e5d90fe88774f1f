/*
 * Pairs a String code with its description, both defaulting to empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class WayPayModel(
    @SerializedName("code") val code: String = "",
    @SerializedName("description") val description: String = ""
)
