/*
 * Holds one article's code, name, idMark and idCategory, tax, discount and packaging figures, and
 * optional features and image.
 */
package co.jaldenia.abako.delivery.data.model

data class ArticleSync (
    val idArticle:Int,
    val articleCode: String,
    val articleName:String,
    val idMark:Int,
    val idCategory:Int,
    val iva:Double,
    val discount:Double,
    val otherTaxes:Double,
    val packaging:Double,
    val features:String?,
    val image:String?

)
