/*
 * Carries an article id and an integer quantity, read under IdArticulo and Cantidad.
 */
package co.jaldenia.abako.abako.data.model

import com.google.gson.annotations.SerializedName

data class DetailMove(
    @SerializedName("IdArticulo")
    val idArticle: Int,
    @SerializedName("Cantidad")
    val cant: Int
)
