/*
 * Room DAO over SynchronizeProcess rows, read or updated per type value, each carrying a date fc.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.SynchronizeProcess

import java.util.Date

@Dao
interface SynchronizeProcessDAO{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSynchronizeProcess(synchronizeProcess: SynchronizeProcess)


    /**
     * Only changes existing rows of that type; if none exists nothing is written, so the row has
     * to be inserted first.
     */
    @Query("update SynchronizeProcess set fc = :fc where type = :tp")
    suspend fun updateDate(tp: String, fc: Date)

    @Query("select *from SynchronizeProcess where type = :tp")
    suspend fun getSynchronizeProcessTp(tp: String?): SynchronizeProcess?

    @Query("select *from SynchronizeProcess")
    suspend fun getSynchronizeProcess(): List<SynchronizeProcess>?

}
