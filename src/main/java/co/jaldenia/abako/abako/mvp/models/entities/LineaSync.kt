/*
 * Maps a JSON line entry, with its image and categories, onto a data class.
 */
package co.jaldenia.abako.abako.mvp.models.entities

import com.google.gson.annotations.SerializedName

/**
 * Categorias is read as one string, not a list.
 */
data class LineaSync (
    @SerializedName("IdLn")
    var idLn: Int = 0,
    @SerializedName("Ln")
    var ln: String? = null,
    @SerializedName("Img")
    var img: String? = null,
    @SerializedName("Categorias")
    var categorias: String? = null
)
