/*
 * Maps JSON keys onto differently named properties, so the payload sends idArticulos while Kotlin
 * code reads articleId.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class ArticleError(
    @SerializedName("idArticulos") val articleId: Int,
    @SerializedName("codigo") val articleCode: String,
    @SerializedName("descripcion") val articleDescription: String,
    @SerializedName("inventario") val inventory: Double
)
