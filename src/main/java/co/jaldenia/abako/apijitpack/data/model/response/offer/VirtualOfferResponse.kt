/*
 * Answer of the virtual offer call: the offers earned, the articles of each offer and the articles
 * chosen, linked by the idOferta key. Each list defaults to empty when its key is missing.
 */
package co.jaldenia.abako.apijitpack.data.model.response.offer

import com.google.gson.annotations.SerializedName

data class VirtualOfferResponse(
    @SerializedName("ofertas") val offersResponse: List<OfferResponse> = emptyList(),
    @SerializedName("articulosOferta") val articlesOffersResponse: List<ArticleOfferResponse> = emptyList(),
    @SerializedName("articulosSeleccionados") val articlesSelectedResponse: List<ArticleSelectedResponse> = emptyList()
)

data class OfferResponse(
    @SerializedName("idOferta") val offerId: Int,
    @SerializedName("oferta") val offerName: String,
    @SerializedName("otorga") val otorga: Int,
    @SerializedName("tipoOtorga") val grantType: String,
    @SerializedName("cantidadOtorga") val grantQuantity: Double,
    @SerializedName("ofertasGanadas") val ofertasGanadas: Double,
    @SerializedName("valorOtorgaArticulo") val valorOtorgaArticulo: Double
)

data class ArticleOfferResponse(
    @SerializedName("idArticulo") val articleId: Int,
    @SerializedName("idOferta") val articleOfferId: Int,
    @SerializedName("codigo") val code: String,
    @SerializedName("articulo") val articleName: String
)

data class ArticleSelectedResponse(
    @SerializedName("idArticulo") val articleId: Int,
    @SerializedName("idOferta") val articleSelectedId: Int
)
