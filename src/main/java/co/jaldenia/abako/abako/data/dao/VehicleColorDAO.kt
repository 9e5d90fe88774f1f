/*
 * Room DAO over VehicleColorSync: bulk upsert, a wipe, and an overloaded getVehicleColorSync that
 * lists every row without arguments or returns the row for an idClr.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.VehicleColorSync

@Dao
interface VehicleColorDAO{


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehicleColorsSync(colors: List<VehicleColorSync>)


    @Query("select *from VehicleColorSync")
    suspend fun getVehicleColorSync(): List<VehicleColorSync>

    /**
     * Yields the first row with that idClr.
     */
    @Query("select *from VehicleColorSync where idClr = :idClr")
    suspend fun getVehicleColorSync(idClr: Int): VehicleColorSync


    @Query("delete from VehicleColorSync")
    suspend fun deleteVehicleColor()


}
