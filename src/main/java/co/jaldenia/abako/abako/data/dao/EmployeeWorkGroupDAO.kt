/*
 * Room DAO over EmployeeWorkGroupSync: bulk upsert, listing, lookups by idEmp alone or together
 * with idGp, and a table wipe.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.EmployeeWorkGroupSync

@Dao
interface EmployeeWorkGroupDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEmployeeWorkGroupsSync(grupos: List<EmployeeWorkGroupSync>)

    @Query("select *from EmployeeWorkGroupSync")
    suspend fun getEmployeeWorkGroupSync(): List<EmployeeWorkGroupSync>

    @Query("select *from EmployeeWorkGroupSync where idEmp = :idEnc")
    suspend fun getEmployeeWorkGroupSyncId(idEnc: Int): EmployeeWorkGroupSync

    /**
     * Parameters bind by name, so the first positional argument is idGp while :idEnc still filters
     * idEmp; the one-argument overload above returns the first row for that idEmp.
     */
    @Query("select *from EmployeeWorkGroupSync where idEmp = :idEnc and idGp = :idGp")
    suspend fun getEmployeeWorkGroupSyncId(idGp: Int, idEnc: Int): EmployeeWorkGroupSync

    @Query("delete from EmployeeWorkGroupSync")
    suspend fun deleteEmployeeWorkGroup()

}
