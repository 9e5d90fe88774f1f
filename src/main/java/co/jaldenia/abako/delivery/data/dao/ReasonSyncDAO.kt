/*
 * Room access to devolucion rows: a blocking REPLACE bulk insert, and an observed read ordered by
 * idgrupo from highest to lowest.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.ReasonSync

import kotlinx.coroutines.flow.Flow

@Dao
interface ReasonSyncDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllReasons(reasonsSync: List<ReasonSync>)

    @Query("select * from devolucion order by idgrupo desc")
    fun getReasonSync(): Flow<List<ReasonSync>>

}
