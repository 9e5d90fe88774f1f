/*
 * Observes the home row with idHome 1 and emits again whenever Room sees the home table change.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import co.jaldenia.abako.delivery.domain.data.QueryHome

import kotlinx.coroutines.flow.Flow

@Dao
interface QueryHomeDAO {
    @Query("SELECT * FROM home WHERE idHome=1")
    @Transaction
    fun getHomeInform(): Flow<QueryHome>
}
