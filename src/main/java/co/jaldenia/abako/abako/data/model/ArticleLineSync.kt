/*
 * Gson record where the key categorias binds to categories, a nullable String kept as unparsed
 * text.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class ArticleLineSync(
    @SerializedName("idLn")
    val idLn: Int,
    
    @SerializedName("ln")
    val ln: String,
    
    @SerializedName("img")
    val img: String?,
    
    @SerializedName("categorias")
    val categories: String?
)
