/*
 * Room access to the register_detail_settlement rows of one delivery: an IGNORE bulk insert, a
 * read filtered by the isSettlement flag, and a delete of every row of the delivery.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.SettlementDetail

@Dao
interface SettlementDetailDAO {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertSettlementDetail(settlementDetails: List<SettlementDetail>)

    @Query("SELECT * FROM register_detail_settlement WHERE isSettlement = :isSettlement AND deliveryId = :deliveryId")
    suspend fun fetchSettlementDetail(
        deliveryId: Int, isSettlement: Boolean
    ): List<SettlementDetail>

    /**
     * Removes the delivery's flagged and unflagged rows alike.
     */
    @Query("DELETE FROM register_detail_settlement WHERE deliveryId = :deliveryId")
    suspend fun deleteSettlementDetail(deliveryId: Int)

}
