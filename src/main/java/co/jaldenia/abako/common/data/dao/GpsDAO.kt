/*
 * Room access to the gps table for a send cycle: insert rows, read the pending ones, set a state
 * on rows, then delete the sent ones.
 */
package co.jaldenia.abako.common.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.common.data.StateDocument
import co.jaldenia.abako.common.data.model.GpsEntity

@Dao
interface GpsDAO {
    @Insert(
        entity = GpsEntity::class,
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun insertGPS(gps: GpsEntity)

    /**
     * This changes every row, not only the pending ones, because the query has no where clause.
     */
    @Query("update gps set stateDocument = :state")
    suspend fun updateState(state: StateDocument)

    /**
     * Compares the stored column with the raw number 0, so the result depends on how StateDocument
     * is converted for storage.
     */
    @Query("select * from gps where stateDocument = 0")
    suspend fun fetchGPSPending(): List<GpsEntity>

    @Query("delete from gps where stateDocument = 1")
    suspend fun deleteGPSSent()
}
