/*
 * Article row of a sync answer, read under its short property names; car and img may be null.
 */
package co.jaldenia.abako.apijitpack.data.model.response.article

data class ArticleSyncResponse(
    val idArticle: Int,
    val codArt: String,
    val art: String,
    val idMc: Int,
    val idCt: Int,
    val iva: Double,
    val dsct: Double,
    val otImp: Double,
    val emb: Double,
    val car: String?,
    val img: String?
)
