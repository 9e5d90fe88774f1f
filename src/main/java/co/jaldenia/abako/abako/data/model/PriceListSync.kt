/*
 * Gson fills the price list fields from the JSON keys idLP and lp.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class PriceListSync(
    @SerializedName("idLP")
    val idLp: Int,
    @SerializedName("lp")
    val lp: String
)
