/*
 * Room DAO over VehicleAttributeDetailSync offering bulk upsert with replacement on conflict, a
 * full listing and lookup by idVeh.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.VehicleAttributeDetailSync

@Dao
interface VehicleAttributeDetailDAO{


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehicleAttributesDetailSync(attributes: List<VehicleAttributeDetailSync>)


    @Query("select *from VehicleAttributeDetailSync")
    suspend fun getVehicleAttributeDetailSync(): List<VehicleAttributeDetailSync>

    /**
     * Filters by idVeh only, so when several detail rows share it the first one read is returned.
     */
    @Query("select *from VehicleAttributeDetailSync where idVeh = :idVeh")
    suspend fun getVehicleAttributeDetailSyncId(idVeh: Int): VehicleAttributeDetailSync


}
