/*
 * Gson record whose idLn key matches the one in ArticleLineSync; only img may arrive null.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class ArticleCategorySync(
    @SerializedName("idCt")
    val idCt: Int,
    
    @SerializedName("ct")
    val ct: String,
    
    @SerializedName("idLn")
    val idLn: Int,
    
    @SerializedName("img")
    val img: String?
)
