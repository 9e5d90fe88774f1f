package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.WorkGroupSync

@Dao
interface WorkGroupDAO {
    @Query("SELECT * FROM WorkGroupSync")
    suspend fun getWorkGroupSync() : List<WorkGroupSync>

    @Query("SELECT * FROM WorkGroupSync WHERE idGp = :idGp")
    suspend fun getWorkGroupSyncId(idGp: Int) : WorkGroupSync?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWorkGroupSync(groups:List<WorkGroupSync>)

    /**
     * Empties the WorkGroupSync table, so groups dropped from a later sync do not linger after
     * REPLACE inserts.
     */
    @Query("DELETE FROM WorkGroupSync")
    suspend fun deleteVehicleGroup()
}
