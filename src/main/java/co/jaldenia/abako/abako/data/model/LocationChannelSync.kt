/*
 * Gson maps the JSON keys "idCnl" and "cnl" onto the same-named fields.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationChannelSync(
        @SerializedName("idCnl") val idCnl: Int,
        @SerializedName("cnl") val cnl: String
)
