/*
 * Holds one settlement line and maps it into two delivery request shapes: one carries only the
 * type id and value, the other also carries fullValue.
 */
package co.jaldenia.abako.delivery.data.model

import co.jaldenia.abako.apijitpack.data.model.request.delivery.OtherChargesDetail
import co.jaldenia.abako.apijitpack.data.model.request.delivery.SettlementDetailDeliveryRequest

data class SettlementDetail(
    var detailSettlementId: Int = 0,
    val settlementId: Long = 0,
    val settlementTypeId: Int,
    val settlementType: String,
    val settlementValue: Int,
    val isSettlement: Boolean,
    val fullValue: Double
){
    fun mapperToSettlementDetailDeliveryRequest(): SettlementDetailDeliveryRequest {
        return SettlementDetailDeliveryRequest(settlementTypeId,settlementValue)
    }

    fun mapperToSettlementOtherDeliveryRequest(): OtherChargesDetail{
        // The second and fifth arguments are fixed constants, not taken from this detail's fields.
        return OtherChargesDetail(settlementTypeId,1,settlementValue,fullValue,"")
    }
}
