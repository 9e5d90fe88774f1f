/*
 * Room DAO over LocationAddressTypeSync: inserts a synced list with conflicting rows replaced,
 * lists every row, fetches one by idTpDr, and deletes all rows.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.LocationAddressTypeSync

@Dao
interface LocationAddressTypeDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocationAddressTypeSyncs(locations: List<LocationAddressTypeSync>)

    @Query("select *from LocationAddressTypeSync")
    suspend fun getLocationAddressTypeSync(): List<LocationAddressTypeSync>

    /**
     * Should several rows share the idTpDr, only the first one read is returned.
     */
    @Query("select *from LocationAddressTypeSync where idTpDr = :idTpDr")
    suspend fun getLocationAddressTypeSyncId(idTpDr: Int): LocationAddressTypeSync

    @Query("delete from LocationAddressTypeSync")
    suspend fun deleteLocationAddress()

}
