/*
 * Room access to the novedad table: a read of the rows matching one idNv, and a bulk insert where
 * REPLACE overwrites rows with a clashing key.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.NoveltySync

@Dao
interface NoveltySyncDAO {
    @Query("select * from novedad where idNv=:idnv")
    suspend fun getArticle(idnv: Int): List<NoveltySync>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(articlesSyncDAO: List<NoveltySync>)
}
