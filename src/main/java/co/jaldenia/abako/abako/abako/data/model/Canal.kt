/*
 * Gson-mapped pair of numeric idCnl and text cnl, without defaults.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class Canal (
    @SerializedName("idCnl")
    val idCnl: Int,
    @SerializedName("cnl")
    val cnl: String
)
