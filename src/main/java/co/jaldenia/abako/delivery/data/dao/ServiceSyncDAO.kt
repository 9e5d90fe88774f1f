/*
 * Room access to servicio: a REPLACE bulk insert, a one-shot read of every row, and a blocking
 * delete that empties the table.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.ServiceSync

@Dao
interface ServiceSyncDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAdvisers(articlesSyncDAO: List<ServiceSync>)

    @Query("select * from servicio")
    suspend fun getProgramacion(): List<ServiceSync>

    @Query("DELETE FROM servicio")
    fun deleteAll()
}
