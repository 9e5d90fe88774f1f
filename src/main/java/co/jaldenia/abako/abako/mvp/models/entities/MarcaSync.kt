/*
 * Maps a brand from JSON and carries a running total.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

/**
 * vrTotal has no annotation, so it uses its own name as key.
 */
data class MarcaSync (

    @SerializedName("IdMc")
    val idMc: Int = 0,
    @SerializedName("Mc")
    val mc: String = "",
    @SerializedName("Img")
    val img: String? = null,
    var vrTotal: Double = 0.0
)
