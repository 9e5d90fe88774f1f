/*
 * Room access to the home table: a one-shot read of every row, and a bulk insert of
 * ProgramacionSync rows that replaces those whose key already exists.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.ProgramacionSync

@Dao
interface ProgramacionSyncDAO {
    @Query("select * from home")
    suspend fun getProgramacion(): List<ProgramacionSync>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAdvisers(articlesSyncDAO: List<ProgramacionSync>)

}
