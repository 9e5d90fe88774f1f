/*
 * Room DAO over LocationPrefixSync: bulk upsert, two pick-list reads as SearchData limited to rows
 * with inactivo = 0, a raw listing, lookup by idPref and a wipe.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.LocationPrefixSync
import co.jaldenia.abako.abako.domain.model.SearchData

@Dao
interface LocationPrefixDAO{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocationPrefixSyncs(prefixes: List<LocationPrefixSync>)


    /**
     * The no-argument overload lists every active row ordered by idPref; the overload below
     * narrows it to a substring of idPref or dsc and applies no ordering.
     */
    @Query("select idPref as id, dsc as description, '' as numberPhone from LocationPrefixSync where inactivo = 0 order by idPref")
    suspend fun getLocationPrefixSyncSearch(): List<SearchData>

    /**
     * A null search nulls the pattern and matches nothing.
     */
    @Query("select idPref as id, dsc as description, '' as numberPhone from LocationPrefixSync where inactivo = 0 and (idPref like '%'||:search||'%' or dsc like '%'||:search||'%')")
    suspend fun getLocationPrefixSyncSearch(search: String?): List<SearchData>

    @Query("select *from LocationPrefixSync")
    suspend fun getLocationPrefixSync(): List<LocationPrefixSync>

    @Query("select *from LocationPrefixSync where idPref = :idPref")
    suspend fun getLocationPrefixSyncId(idPref: Int): LocationPrefixSync

    @Query("delete from LocationPrefixSync")
    suspend fun deleteLocationPrefix()

}
