/*
 * Blocking Room access to detInquesta detail rows: a REPLACE bulk insert, a read of the rows of
 * one idInquesta, and a delete that empties the table.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.InquestDetailEntity

@Dao
interface InquestDetailDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(inquestDetailEntity: List<InquestDetailEntity>)

    @Query("select * from detInquesta where idInquesta=:id")
    fun getDetail(id: Int): List<InquestDetailEntity>


    @Query("DELETE FROM detInquesta")
    fun deleteAll()
}
