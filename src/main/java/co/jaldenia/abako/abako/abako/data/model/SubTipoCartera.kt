/*
 * Gson maps idSubTp, subTp and tp; with no defaults, Kotlin callers must pass every argument.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class SubTipoCartera(
    @SerializedName("idSubTp") val idSubTp: Int,
    @SerializedName("subTp") val subTp: String,
    @SerializedName("tp") val tp: Int
)
