/*
 * Holds one detail row for an article: ids, code, description, EAN, emb and cant, all required and
 * mapped by Gson from same-named JSON keys.
 */
package co.jaldenia.abako.abako.abako.data.model.respose

import com.google.gson.annotations.SerializedName

data class DetalleCertificar(
    @SerializedName("id")
    val id: Int,
    @SerializedName("idArt")
    val idArt: Int,
    @SerializedName("codArt")
    val codArt: String,
    @SerializedName("descArt")
    val descArt: String,
    @SerializedName("ean")
    val ean: String,
    @SerializedName("emb")
    val emb: Int,
    @SerializedName("cant")
    val cant: Int
)
