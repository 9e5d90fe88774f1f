package co.jaldenia.abako.apijitpack.data.model.request.delivery

import com.google.gson.annotations.SerializedName

/**
 * Settlement of one delivery: a value per settlement type plus other charges.
 */
data class SettlementDeliveryRequest(
    @SerializedName("IdEntrega") val deliveryId: Int,
    @SerializedName("Liquidacion") val settlements: List<SettlementDetailDeliveryRequest>,
    @SerializedName("OtrosCobros") val detailsOtherCharges: List<OtherChargesDetail>
)

data class SettlementDetailDeliveryRequest(
    @SerializedName("IdTipoValor") val typeId: Int,
    @SerializedName("Valor") val value: Int
)

data class OtherChargesDetail(
    @SerializedName("IdTipoValor") val typeId: Int,
    @SerializedName("Cantidad") val quantity: Int,
    @SerializedName("Valor") val value: Int,
    @SerializedName("ValorTotal") val fullValue: Double,
    @SerializedName("Observacion") val observation: String
)
