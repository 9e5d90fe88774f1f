/*
 * Room writes to settlement: an insert that returns the new row id, or -1 when IGNORE skips a
 * conflict, and a delete of all rows of one delivery.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.Settlement

@Dao
interface SettlementDAO {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertSettlement(settlement: Settlement): Long


    @Query("DELETE FROM settlement WHERE deliveryId = :deliveryId")
    suspend fun deleteSettlement(deliveryId: Int)


}
