/*
 * Room DAO over VehicleAttributeSync: bulk upsert where conflicting rows are replaced, listing of
 * all rows, lookup by idVhAtr, and a delete that empties the table.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.VehicleAttributeSync

@Dao
interface VehicleAttributeDAO{


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehicleAttributesSync(attributes: List<VehicleAttributeSync>)


    @Query("select *from VehicleAttributeSync")
    suspend fun getVehicleAttributeSync(): List<VehicleAttributeSync>

    /**
     * Returns the first row with that idVhAtr.
     */
    @Query("select *from VehicleAttributeSync where idVhAtr = :idVhAtr")
    suspend fun getVehicleAttributeId(idVhAtr: Int): VehicleAttributeSync

    @Query("delete from VehicleAttributeSync")
    suspend fun deleteVehicleAttribute()


}
