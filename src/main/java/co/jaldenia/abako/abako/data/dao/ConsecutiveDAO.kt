/*
 * Room DAO over ConsecutiveSync, whose rows are looked up by the string tp.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.ConsecutiveSync

@Dao
interface ConsecutiveDAO{
    /**
     * Takes a single row, not a list; a row that conflicts with a stored one replaces it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertConsecutiveSync(consecutive: ConsecutiveSync)


    @Query("select *from ConsecutiveSync")
    suspend fun getConsecutiveSync(): List<ConsecutiveSync>

    @Query("select *from ConsecutiveSync where tp = :tp")
    suspend fun getConsecutiveSyncId(tp: String): ConsecutiveSync

    @Query("delete from ConsecutiveSync")
    suspend fun deleteConsecutive()

}
