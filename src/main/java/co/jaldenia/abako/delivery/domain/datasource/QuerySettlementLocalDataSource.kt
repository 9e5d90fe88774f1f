/*
 * Suspend contract for settlement reads. fetchSettlement and fetchOtherCharges each return a Flow
 * of QuerySettlement lists for a deliveryId. fetchSettlementByType returns a plain
 * QuerySettlementManagementOfDay list selected by the isSettlement flag.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.domain.data.QuerySettlement
import co.jaldenia.abako.delivery.domain.data.QuerySettlementManagementOfDay
import kotlinx.coroutines.flow.Flow

interface QuerySettlementLocalDataSource {
    suspend fun fetchSettlement(deliveryId: Int): Flow<List<QuerySettlement>>
    suspend fun fetchOtherCharges(deliveryId: Int): Flow<List<QuerySettlement>>
    suspend fun fetchSettlementByType(isSettlement: Boolean): List<QuerySettlementManagementOfDay>
}
