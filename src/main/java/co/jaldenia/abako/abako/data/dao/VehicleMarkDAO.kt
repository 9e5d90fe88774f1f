/*
 * Room DAO for the VehicleMarkSync table. It lists all rows, fetches one by idMc (null if absent),
 * bulk-inserts with conflicting keys replaced, and empties the table.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.VehicleMarkSync

@Dao
interface  VehicleMarkDAO {
    @Query("SELECT * FROM VehicleMarkSync")
    suspend fun getVehicleMarkSync() : List<VehicleMarkSync>

    @Query("SELECT * FROM VehicleMarkSync WHERE idMc = :idMc")
    suspend fun getVehicleMarkSyncId(idMc: Int) : VehicleMarkSync?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehicleMarkSync(marks:List<VehicleMarkSync>)

    /**
     * Removes every row whatever its key, so marks left out of a later insert do not remain.
     */
    @Query("DELETE FROM VehicleMarkSync")
    suspend fun deleteVehicleMark()
}
