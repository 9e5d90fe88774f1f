/*
 * Maps idnv, nv, tp and ac; every field has a default, so missing JSON keys stay 0 or empty.
 */
package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class NoveltyModel(
    @SerializedName("idnv")
    val idnv: Int = 0 ,
    @SerializedName("nv")
    val nv: String = "",
    @SerializedName("tp")
    val tp: Int = 0,
    @SerializedName("ac")
    val ac: String = ""
)
