/*
 * Virtual offer request: a client and price list at a date, with one row per article giving
 * quantity, um and value.
 */
package co.jaldenia.abako.apijitpack.data.model.request.offer

import com.google.gson.annotations.SerializedName
import java.util.Date

data class VirtualOfferRequest(
    @SerializedName("idEmpresa") val companyId: Int,
    @SerializedName("idListaPrecios") val priceListId: Int,
    @SerializedName("idPersona") val idPersona: Int,
    @SerializedName("fecha") val date: Date,
    @SerializedName("detalle") val virtualOfferDetailsRequest: List<VirtualOfferDetailRequest>
)

data class VirtualOfferDetailRequest(
    @SerializedName("idArticulo") val articleId: Int,
    @SerializedName("cantidad") val quantity: Double,
    @SerializedName("um") val um: String,
    @SerializedName("valor") val value: Double
)
