/*
 * Room DAO over LocationZoneSync: bulk upsert, active-row pick lists as SearchData sorted by dsc
 * ascending, lookup by idZn and a wipe.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.LocationZoneSync
import co.jaldenia.abako.abako.domain.model.SearchData

@Dao
interface LocationZoneDAO{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocationZoneSyncs(zones: List<LocationZoneSync>)


    @Query("select idZn as id, dsc as description, '' as numberPhone from LocationZoneSync where inactivo = 0 order by dsc asc")
    suspend fun getLocationZoneSync(): List<SearchData>

    /**
     * Same rows and order as the list above, narrowed to a substring of idZn or dsc; a null search
     * matches nothing.
     */
    @Query("select idZn as id, dsc as description, '' as numberPhone from LocationZoneSync where inactivo = 0 and (idZn like '%'||:search||'%' or dsc like '%'||:search||'%') order by dsc asc")
    suspend fun getLocationSearchZoneSync(search: String?): List<SearchData>

    /**
     * Null when no row has this idZn.
     */
    @Query("select *from LocationZoneSync where idZn = :idZn")
    suspend fun getLocationZoneSyncId(idZn: Int): LocationZoneSync?

    @Query("delete from LocationZoneSync")
    suspend fun deleteLocationZone()

}
