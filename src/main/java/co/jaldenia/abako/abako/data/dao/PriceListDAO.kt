/*
 * Room DAO over PriceListSync: inserts a synced list replacing conflicting rows, lists them, looks
 * one up by idLp and wipes the table.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.PriceListSync

@Dao
interface PriceListDAO{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPriceListSync(prices: List<PriceListSync>)


    @Query("select *from PriceListSync")
    suspend fun getPriceListSync(): List<PriceListSync>

    /**
     * Null when the idLp is absent.
     */
    @Query("select *from PriceListSync where idLp = :idLp")
    suspend fun getPriceListSyncId(idLp: Int): PriceListSync?

    @Query("delete from PriceListSync")
    suspend fun deletePriceList()

}
