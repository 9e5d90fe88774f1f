/*
 * Room reads that link settlement rows to register_detail_settlement by settlementId, some
 * observed per delivery and some one-shot, plus the payment or collection rows behind one
 * settlement. The two Flow queries differ only in that the second keeps just the rows flagged
 * isOtherCharge. The two detail queries read different tables into the same result type.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import co.jaldenia.abako.delivery.domain.data.QuerySettlement
import co.jaldenia.abako.delivery.domain.data.QuerySettlementDetailManagementOfDay
import co.jaldenia.abako.delivery.domain.data.QuerySettlementManagementOfDay

import kotlinx.coroutines.flow.Flow

@Dao
interface QuerySettlementDAO {

    @Transaction
    @Query(
        "SELECT settlement.settlementId, register_detail_settlement.dateSettlement, settlement.typeSettlementId, settlement.amount FROM register_detail_settlement INNER JOIN settlement ON register_detail_settlement.settlementId = settlement.settlementId WHERE register_detail_settlement.deliveryId = :deliveryId"
    )
    /**
     * Emits one row per detail register of the delivery, so a settlement linked by several
     * registers appears several times.
     */
    fun fetchSettlementTypeSync(deliveryId: Int): Flow<List<QuerySettlement>>


    @Transaction
    @Query(
        "SELECT settlement.settlementId, register_detail_settlement.dateSettlement, settlement.typeSettlementId, settlement.amount FROM register_detail_settlement INNER JOIN settlement ON register_detail_settlement.settlementId = settlement.settlementId WHERE register_detail_settlement.deliveryId = :deliveryId AND settlement.isOtherCharge = 1 "
    )
    fun fetchOtherChargesSync(deliveryId: Int): Flow<List<QuerySettlement>>


    /**
     * The isSettlement argument is compared with isOtherCharge, so passing true returns the other
     * charges.
     */
    @Transaction
    @Query("SELECT * FROM settlement WHERE isOtherCharge = :isSettlement ORDER BY settlementId ASC")
    suspend fun fetchSettlementByType(isSettlement: Boolean): List<QuerySettlementManagementOfDay>


    @Transaction
    @Query("SELECT * FROM payment WHERE settlementId = :settlementId  ORDER BY collectionId ASC ")
    suspend fun fetchSettlementDetailByType(settlementId: Int): List<QuerySettlementDetailManagementOfDay>

    @Transaction
    @Query("SELECT * FROM collection WHERE settlementId = :settlementId ORDER BY collectionId ASC ")
    suspend fun fetchOtherChargesDetailByType(settlementId: Int): List<QuerySettlementDetailManagementOfDay>
}
