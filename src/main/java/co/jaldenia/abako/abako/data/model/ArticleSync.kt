/*
 * Gson record for one JSON object whose idMc, idCt and categorias keys reuse names from
 * ArticleMarkSync, ArticleCategorySync and ArticleLineSync. Only car, img and categories are
 * nullable, so only these three may hold null.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class ArticleSync(
    @SerializedName("idArt")
    val idArt: Int,
    
    @SerializedName("codArt")
    val codArt: String,
    
    @SerializedName("art")
    val art: String,
    
    @SerializedName("idMc")
    val idMc: Int,
    
    @SerializedName("idCt")
    val idCt: Int,
    
    @SerializedName("iva")
    val iva: Double,
    
    @SerializedName("dsct")
    val dsct: Double,
    
    @SerializedName("otImp")
    val otImp: Double,
    
    @SerializedName("emb")
    val emb: Double,
    
    @SerializedName("car")
    val car: String?,
    
    @SerializedName("img")
    val img: String?,
    
    @SerializedName("categorias")
    val categories: String?
)
