/*
 * Room DAO that saves single WorkShopQualityOrder rows, replacing on key conflict, and lists one
 * order's rows of a given type.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.WorkShopQualityOrder

@Dao
interface WorkShopQualityDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWorkShopQualityOrder(workShopQualityOrder: WorkShopQualityOrder)

    /**
     * Returns an empty list when no row matches both idOrder and type.
     */
    @Query("SELECT * FROM WorkShopQualityOrder WHERE idOrder = :idOrder AND type = :type ")
    suspend fun getWorkShopQualitiesOrderId(idOrder: Int, type: String): List<WorkShopQualityOrder>
}
