/*
 * Suspend contract whose insert returns a Long, the same type that SettlementDetailLocalDataSource
 * takes as settlementId.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.data.model.Settlement

interface SettlementLocalDataSource {
    suspend fun insertSettlement(settlement: Settlement):Long
    suspend fun deleteSettlement(deliveryId: Int)
}
