/*
 * Room access to typeServiceSync: a REPLACE bulk insert, a one-shot read of every row, and a
 * delete that empties the table.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.TypeServiceSync

@Dao
interface TypeServiceSyncDAO {
    /**
     * Inserts TypeServiceSync rows, whatever the name says, and REPLACE overwrites any row that
     * shares a primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAdvisers(articlesSyncDAO: List<TypeServiceSync>)

    @Query("select * from typeServiceSync")
    suspend fun getProgramacion(): List<TypeServiceSync>

    /**
     * Not suspend: empties typeServiceSync and must run off the main thread.
     */
    @Query("DELETE FROM typeServiceSync")
    fun deleteAll()
}
