/*
 * Room access to exchangeratesync, which is used as a single cached rate. Inserts replace rows on
 * key conflict, the read takes the first row from an unordered limit-1 query or null when the
 * table is empty, and delete clears every row.
 */
package co.jaldenia.abako.common.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.common.data.model.ExchangeRateSync

@Dao
interface ExchangeRateSyncDAO {
    @Insert(
        entity = ExchangeRateSync::class,
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun insertExchangeRateSync(exchangeRateSync: ExchangeRateSync)

    @Query("select * from exchangeratesync limit 1")
    suspend fun getExchangeRateSync(): ExchangeRateSync?

    @Query("delete from exchangeratesync")
    suspend fun deleteExchangeRateSync()
}
