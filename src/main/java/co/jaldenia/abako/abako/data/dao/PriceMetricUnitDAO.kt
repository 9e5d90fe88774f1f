/*
 * Room DAO over PriceMetricUnitSync: bulk upsert with replacement on conflict, listing, lookup by
 * the string um, and a wipe.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.PriceMetricUnitSync

@Dao
interface PriceMetricUnitDAO{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPriceMetricUnitsSync(prices: List<PriceMetricUnitSync>)


    @Query("select *from PriceMetricUnitSync")
    suspend fun getPriceMetricUnitSync(): List<PriceMetricUnitSync>

    /**
     * Null when no row has this um; the match is exact, not by substring.
     */
    @Query("select *from PriceMetricUnitSync where um = :um")
    suspend fun getPriceMetricUnitSyncId(um: String): PriceMetricUnitSync?

    @Query("delete from PriceMetricUnitSync")
    suspend fun deletePriceMetricUnit()

}
