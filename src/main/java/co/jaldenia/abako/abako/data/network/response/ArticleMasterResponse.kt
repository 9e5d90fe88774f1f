/*
 * Gson fills one master-data payload with lists of brands, lines, categories, articles and
 * attributes, plus an erasedSync list, each bound to its Spanish JSON key through @SerializedName.
 */
package co.jaldenia.abako.abako.data.network.response

import co.jaldenia.abako.abako.data.model.ArticleAttributeSync
import co.jaldenia.abako.abako.data.model.ArticleCategorySync
import co.jaldenia.abako.abako.data.model.ArticleLineSync
import co.jaldenia.abako.abako.data.model.ArticleMarkSync
import co.jaldenia.abako.abako.data.model.ArticleSync
import com.google.gson.annotations.SerializedName

/**
 * All six lists come from a single response, and erasedSync holds only bare integer ids wrapped in
 * ErasedSync, unlike the full records in the other lists.
 */
data class ArticleMasterResponse(
    @SerializedName("marcas")
    val articleMarkSync: List<ArticleMarkSync>,

    @SerializedName("lineas")
    val articleLineSync: List<ArticleLineSync>,

    @SerializedName("categorias")
    val articleCategorySync: List<ArticleCategorySync>,

    @SerializedName("articulos")
    val articleSync: List<ArticleSync>,

    @SerializedName("atributos")
    val attributeSync: List<ArticleAttributeSync>,

    @SerializedName("borrado")
    val erasedSync: List<ErasedSync>
)
