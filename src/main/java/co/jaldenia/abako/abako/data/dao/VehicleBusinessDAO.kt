/*
 * Room DAO over VehicleBusinessSync: bulk upsert, listing, and lookups by idEmp or by the plc and
 * idT pair.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.VehicleBusinessSync

@Dao
interface VehicleBusinessDAO{


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehicleBusinessSync(business: List<VehicleBusinessSync>)


    @Query("select *from VehicleBusinessSync")
    suspend fun getVehicleBusinessSync(): List<VehicleBusinessSync>

    @Query("select *from VehicleBusinessSync where idEmp = :idEmp")
    suspend fun getVehicleBusinessSyncId(idEmp: Int): VehicleBusinessSync

    /**
     * Both plc and idT must match exactly; null when no row does, first row when several do.
     */
    @Query("select *from VehicleBusinessSync where plc = :plc and idT = :idT")
    suspend fun getVehicleBusinessSyncPlc(plc: String, idT: String): VehicleBusinessSync?


}
