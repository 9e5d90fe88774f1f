/*
 * Room access that pairs vnt sales with their vnt_det lines through a read filtered by emp and
 * ldv, and a REPLACE insert of one GpsSync row.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.GpsSync

@Dao
interface GpsSyncDAO {
    /**
     * GROUP BY idVnt returns one row per sale, however many lines it has.
     */
    @Query("select v.idVnt,vd.v,vd.emp from vnt as v inner join vnt_det vd on v.idVnt= vd.v  where emp=:idEmpresa and v.ldv=:tipo group by idVnt order by vd.emp asc")
    suspend fun getEmp(idEmpresa: Double, tipo: String): List<GpsSync>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(gpsSync: GpsSync)

}
