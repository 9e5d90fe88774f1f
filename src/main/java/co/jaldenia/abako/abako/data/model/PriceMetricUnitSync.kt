/*
 * Gson fills these two string fields from the JSON keys um and dum.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class PriceMetricUnitSync(
    @SerializedName("um")
    val um: String,
    @SerializedName("dum")
    val dum: String
)
