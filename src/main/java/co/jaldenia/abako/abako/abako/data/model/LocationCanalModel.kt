/*
 * Holds one idCnl and cnl pair that Gson reads from JSON, defaulting to zero and empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class LocationCanalModel(@SerializedName("idCnl") val idCnl: Int = 0, @SerializedName("cnl") val cnl: String = "")
