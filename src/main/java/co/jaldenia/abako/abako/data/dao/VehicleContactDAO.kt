/*
 * Room DAO over the VehicleContactSync table. It reads all rows, or the one row matching idEmp,
 * which comes back null when none matches. Its bulk insert replaces any row whose key conflicts.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.VehicleContactSync

@Dao
interface VehicleContactDAO {
    @Query("SELECT * FROM VehicleContactSync")
    suspend fun  getVehicleContactSync() : List<VehicleContactSync>

    /**
     * If several rows share idEmp, Room returns the first row the query yields.
     */
    @Query("SELECT * FROM VehicleContactSync WHERE idEmp = :idEmp")
    suspend fun getVehicleContactSyncId(idEmp:Int) : VehicleContactSync?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehicleContactsSync(contacts: List<VehicleContactSync>)

}
