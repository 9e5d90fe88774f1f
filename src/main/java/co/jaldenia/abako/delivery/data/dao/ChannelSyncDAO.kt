/*
 * Room DAO with one bulk insert of ChannelSync rows, where REPLACE overwrites any row sharing a
 * primary key.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import co.jaldenia.abako.delivery.data.model.ChannelSync

@Dao
interface ChannelSyncDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllChannels(channelsSync: List<ChannelSync>)
}
