/*
 * Bundles a delivery's settlement lines and other-charge lines, and turns them into the request
 * for that delivery.
 */
package co.jaldenia.abako.delivery.data.model

import co.jaldenia.abako.apijitpack.data.model.request.delivery.SettlementDeliveryRequest
import co.jaldenia.abako.common.data.StateDocument

data class Settlement(
    var settlementId: Int = 0,
    val deliveryId: Int,
    val state: StateDocument
) {

    /**
     * These lists are declared in the body, so data-class equals, hashCode and copy ignore them.
     * Assign them before mapping.
     */
    var detailSettlement: List<SettlementDetail> = listOf()
    var detailOtherCharges: List<SettlementDetail> = listOf()
    /**
     * Each list is mapped element by element, and an empty list gives an empty request list.
     */
    fun mapperToSettlementDeliveryRequest() = SettlementDeliveryRequest(
        deliveryId = deliveryId,
        settlements = detailSettlement.map { it.mapperToSettlementDetailDeliveryRequest() },
        detailsOtherCharges = detailOtherCharges.map { it.mapperToSettlementOtherDeliveryRequest() }
    )

}
