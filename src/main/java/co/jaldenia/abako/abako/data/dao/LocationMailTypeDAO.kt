/*
 * Room DAO over LocationMailTypeSync: bulk upsert replacing conflicting rows, a listing sorted by
 * idTpMl ascending, lookup by idTpMl, and a wipe.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.LocationMailTypeSync

@Dao
interface LocationMailTypeDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocationMailTypeSyncs(mails: List<LocationMailTypeSync>)

    @Query("select *from LocationMailTypeSync order by idTpMl")
    suspend fun getLocationMailTypeSync(): List<LocationMailTypeSync>

    /**
     * Returns only the first row when several share the idTpMl.
     */
    @Query("select *from LocationMailTypeSync where idTpMl = :idTpMl")
    suspend fun getLocationMailTypeSyncId(idTpMl: Int): LocationMailTypeSync

    @Query("delete from LocationMailTypeSync")
    suspend fun deleteLocationMailType()

}
