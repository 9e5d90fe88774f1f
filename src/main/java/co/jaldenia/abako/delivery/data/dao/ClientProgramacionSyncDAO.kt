/*
 * Room access to the cliente table: a REPLACE bulk insert, a blocking one-shot read by idCliente,
 * an observed read of the same query, and a delete that empties the table.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import co.jaldenia.abako.delivery.data.model.ClientProgramacionSync

import kotlinx.coroutines.flow.Flow

@Dao
interface ClientProgramacionSyncDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(clientsSync: List<ClientProgramacionSync>)

    @Query("select * from cliente where idCliente=:id")
    fun getClienteById(id: Int): List<ClientProgramacionSync>

    /**
     * The Flow emits again whenever Room sees the cliente table change.
     */
    @Query("select * from cliente where idCliente=:id")
    @Transaction
    fun getCliente(id: Int): Flow<List<ClientProgramacionSync>>

    @Query("DELETE FROM cliente")
    fun deleteAll()

}
