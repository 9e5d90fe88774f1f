/*
 * Gson maps id, zona and geoCerca to JSON keys of the same names; no field has a default, so each
 * must be passed when constructing.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class GeoCercaModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("zona")
    val zona: String,
    @SerializedName("geoCerca")
    val geoCerca: String
)
