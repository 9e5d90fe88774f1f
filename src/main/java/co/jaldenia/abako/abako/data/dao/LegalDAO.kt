/*
 * Room DAO over LegalSync: bulk upsert, a single-row read, lookup by NIT, and a wipe.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.LegalSync

@Dao
interface LegalDAO{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLegalsSync(legals: List<LegalSync>)


    /**
     * Returns only the first row of the table, or null when no row is stored.
     */
    @Query("select * from LegalSync")
    suspend fun getLegalSync(): LegalSync?

    @Query("select * from LegalSync where NIT = :nit")
    suspend fun getLegalSyncId(nit: String): LegalSync

    @Query("delete from LegalSync")
    suspend fun deleteLegal()

}
