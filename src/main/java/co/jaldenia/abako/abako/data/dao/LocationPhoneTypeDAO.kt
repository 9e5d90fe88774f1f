/*
 * Room DAO over LocationPhoneTypeSync: bulk upsert with replacement on conflict, listing, and
 * lookup by idTpTl.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.LocationPhoneTypeSync

@Dao
interface LocationPhoneTypeDAO{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocationPhoneTypeSyncs(phones: List<LocationPhoneTypeSync>)


    @Query("select * from LocationPhoneTypeSync")
    suspend fun getLocationPhoneTypeSync(): List<LocationPhoneTypeSync>

    /**
     * Returns the first row read with that idTpTl.
     */
    @Query("select * from LocationPhoneTypeSync where idTpTl = :idTpTl")
    suspend fun getLocationPhoneTypeSyncId(idTpTl: Int): LocationPhoneTypeSync

    /**
     * Empties the LocationPhoneTypeSync table.
     */
    @Query("delete from LocationPhoneTypeSync")
    suspend fun deleteLocationAddress()

}
