/*
 * Gson target for one warehouse document record, each property bound to its JSON key.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a no-arg constructor exists and keys absent from the JSON stay
 * 0 or empty.
 */
data class DocumentoBodegaSync(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("doc")
    val doc: Int = 0,
    @SerializedName("std")
    val std: String = "",
    @SerializedName("idEmp")
    val idEmp: Int = 0,
    @SerializedName("idntf")
    val idntf: String = "",
    @SerializedName("cod")
    val cod: String = "",
    @SerializedName("rzScl")
    val rzScl: String = "",
    @SerializedName("fc")
    val fc: String = "",
    @SerializedName("agc")
    val agc: String = ""
)
