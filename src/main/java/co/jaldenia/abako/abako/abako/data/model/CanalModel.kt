/*
 * Canal's idCnl/cnl pair, with missing keys defaulting to 0 and empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class CanalModel (
    @SerializedName("idCnl")
    val idCnl: Int = 0,
    @SerializedName("cnl")
    val cnl: String = ""
)
