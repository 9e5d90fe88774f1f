/*
 * Room DAO with one bulk insert of ZoneSync rows, where REPLACE overwrites any row with the same
 * primary key.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import co.jaldenia.abako.delivery.data.model.ZoneSync

@Dao
interface ZoneSyncDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllZones(zonesSync: List<ZoneSync>)
}
