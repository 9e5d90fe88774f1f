/*
 * Room DAO over PriceSync: bulk upsert, listing, lookup by idLp and a wipe.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.PriceSync

@Dao
interface PriceDAO{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPricesSync(prices: List<PriceSync>)

    @Query("select *from PriceSync")
    suspend fun getPriceSync(): List<PriceSync>

    /**
     * Null when no row matches; with several matches only the first is returned.
     */
    @Query("select *from PriceSync where idLp = :idLp")
    suspend fun getPriceSyncId(idLp: Int): PriceSync?

    @Query("delete from PriceSync")
    suspend fun deletePrice()

}
