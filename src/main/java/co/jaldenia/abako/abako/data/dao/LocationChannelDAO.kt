/*
 * Room DAO over LocationChannelSync; its list reads keep only rows with inactivo = 0 and map them
 * into SearchData, and it also upserts, looks up by idCnl and wipes.
 */
package co.jaldenia.abako.abako.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.abako.data.model.LocationChannelSync
import co.jaldenia.abako.abako.domain.model.SearchData

@Dao
interface LocationChannelDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLocationChannelSyncs(channels: List<LocationChannelSync>)


    @Query("select *from LocationChannelSync where inactivo = 0")
    suspend fun getLocationChannelSync(): List<SearchData>

    /**
     * Substring match on idCnl or dsc; a null search makes the LIKE pattern null so nothing
     * matches, while an empty one matches every active row whose idCnl or dsc is non-null.
     */
    @Query("select *from LocationChannelSync where inactivo = 0 and (idCnl like '%'||:search||'%' or (dsc like '%'||:search||'%'))")
    suspend fun getLocationChannelSyncSearch(search: String?): List<SearchData>

    @Query("select *from LocationChannelSync where idCnl = :idCnl")
    suspend fun getLocationChannelSyncId(idCnl: Int): LocationChannelSync

    @Query("delete from LocationChannelSync")
    suspend fun deleteLocationChannel()

}
