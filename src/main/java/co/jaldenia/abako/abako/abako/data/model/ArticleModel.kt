package co.jaldenia.abako.abako.abako.data.model

import com.google.gson.annotations.SerializedName

/**
 * Article as the API lists it (GetArticulos, GetArticulosCliente); a missing key keeps its
 * default.
 */
data class ArticleModel(
    @SerializedName("idArt") val idArt: Int = 0,
    @SerializedName("codArt") val codArt: String = "",
    @SerializedName("art") val art: String = "",
    @SerializedName("idMc") val idMc: Int = 0,
    @SerializedName("idCt") val idCt: Int = 0,
    @SerializedName("iva") val iva: Double = 0.0,
    @SerializedName("dsct") val dsct: Double = 0.0,
    @SerializedName("otImp") val otImp: Double = 0.0,
    @SerializedName("emb") val emb: Double = 0.0,
    @SerializedName("img") val img: String? = "",
    @SerializedName("prcs") val prcs: String? = "",
    @SerializedName("ean") val ean: String? = "",
    @SerializedName("otImpPorc") val otImpPorc: Double? = 0.0
)
