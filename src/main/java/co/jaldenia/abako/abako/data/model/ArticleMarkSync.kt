/*
 * Gson record carrying idMc, the same key ArticleSync uses; img may be null.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class ArticleMarkSync(
    @SerializedName("idMc")
    val idMc: Int,
    
    @SerializedName("mc")
    val mc: String,
    
    @SerializedName("img")
    val img: String?
)
