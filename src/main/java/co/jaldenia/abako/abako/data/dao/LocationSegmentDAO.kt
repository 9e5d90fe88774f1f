/*
 * Room DAO over LocationSegmentSync: bulk upsert, active-row pick lists shaped as SearchData with
 * id from idSeg, description from dsc and an empty numberPhone, lookup by idSeg, and a wipe.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.LocationSegmentSync
import co.jaldenia.abako.abako.domain.model.SearchData

@Dao
interface LocationSegmentDAO{
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocationSegmentSyncs(segments: List<LocationSegmentSync>)


    @Query("select idSeg as id, dsc as description, '' as numberPhone from LocationSegmentSync where inactivo = 0")
    suspend fun getLocationSegmentSync(): List<SearchData>

    /**
     * Search "2" matches idSeg 2, 12 and 20 as well as any dsc containing 2, because both sides
     * are wrapped in %; a null search returns no rows.
     */
    @Query("select idSeg as id, dsc as description, '' as numberPhone from LocationSegmentSync where inactivo = 0 and (idSeg like '%'||:search||'%' or dsc like '%'||:search||'%')")
    suspend fun getLocationSearchSegmentSync(search: String?): List<SearchData>

    @Query("select *from LocationSegmentSync where idSeg = :idSeg")
    suspend fun getLocationSegmentSyncId(idSeg: Int): LocationSegmentSync

    @Query("delete from LocationSegmentSync")
    suspend fun deleteLocationSegment()

}
