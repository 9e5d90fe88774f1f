/*
 * Room DAO over FormatSync: bulk upsert, lookup by pfj, and a wipe.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.FormatSync

@Dao
interface FormatDAO{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFormatsSync(formats: List<FormatSync>)


    /**
     * Without a filter this yields the first row the table returns, or null when it is empty.
     */
    @Query("select * from FormatSync")
    suspend fun getFormatSync(): FormatSync?

    @Query("select * from FormatSync where pfj = :pfj")
    suspend fun getFormatSyncId(pfj: String): FormatSync

    @Query("delete from FormatSync")
    suspend fun deleteFormat()

}
