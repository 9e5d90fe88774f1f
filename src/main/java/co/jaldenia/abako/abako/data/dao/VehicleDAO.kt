package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.VehicleSync

@Dao
interface VehicleDAO {
    @Query("SELECT * FROM VehicleSync")
    suspend fun  getVehicleSync() : List<VehicleSync>

    /**
     * Matches plc exactly; SQLite compares text case-sensitively by default, so the plate's case
     * must match the stored value.
     */
    @Query("SELECT * FROM VehicleSync WHERE plc = :plc")
    suspend fun getVehicleSyncPlc(plc:String) : VehicleSync?

    @Query("SELECT * FROM VehicleSync WHERE idVeh = :idVeh")
    suspend fun getVehicleSyncId(idVeh:Int) : VehicleSync?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertVehiclesSync(vehicles: List<VehicleSync>)



}
