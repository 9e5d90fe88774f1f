/*
 * Gson record whose properties bind to JSON keys of the same names.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class ArticleAttributeSync(
    @SerializedName("id")
    val id: Int,
    
    @SerializedName("idArt")
    val idArt: Int,
    
    @SerializedName("vr")
    val vr: String
)
