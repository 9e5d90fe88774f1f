/*
 * Suspend contract for SettlementDetail rows that inserts them under a Long settlementId, reads
 * them by deliveryId and the isSettlement flag, or deletes them by deliveryId.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.data.model.SettlementDetail

interface SettlementDetailLocalDataSource {
    suspend fun insertSettlementDetail(settlementId:Long, settlementDetails: List<SettlementDetail>)
    suspend fun fetchSettlementDetail(deliveryId: Int, isSettlement: Boolean): List<SettlementDetail>
    suspend fun deleteSettlement(deliveryId: Int)
}
