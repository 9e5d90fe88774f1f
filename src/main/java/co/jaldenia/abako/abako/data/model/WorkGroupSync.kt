/*
 * Work group entry decoded by Gson, with zero and empty-string defaults for both fields.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class WorkGroupSync(
    @SerializedName("IdGp") val idGp: Int = 0,
    @SerializedName("GpTr") val gpTr: String = ""
)
