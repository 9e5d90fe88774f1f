/*
 * Room access to the configurationsync table. A bulk insert overwrites rows whose key already
 * exists, a lookup by configurationId returns null when no row matches, and a delete clears the
 * whole table.
 */
package co.jaldenia.abako.common.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.common.data.model.ConfigurationSync

@Dao
interface ConfigurationSyncDAO {
    @Insert(
        entity = ConfigurationSync::class,
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun insertConfigurations(configurations: List<ConfigurationSync>)

    @Query("select * from configurationsync where configurationId = :configurationId")
    suspend fun getConfigurationById(configurationId: Int): ConfigurationSync?

    @Query("delete from configurationsync")
    suspend fun deleteConfigurations()
}
