/*
 * Room access to the asesor table: a bulk insert where REPLACE overwrites rows with clashing keys,
 * and a non-suspending lookup by idAsesor.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.AdviserSync

@Dao
interface AdviserSyncDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllAdvisers(advisersSync: List<AdviserSync>)

    @Query("select * from asesor where idAsesor=:idAsesor")
    fun getAdviserSync(idAsesor: Int): List<AdviserSync>
}
