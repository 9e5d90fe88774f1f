/*
 * Holds the um and dum strings read from JSON, each defaulting to empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class MetricUnitModel(
    @SerializedName("um")
    val um: String = "",
    @SerializedName("dum")
    val dum: String= ""
)
