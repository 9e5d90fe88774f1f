/*
 * Room access to inquestCompany: a REPLACE bulk insert, a lookup by ideInquest, and a delete that
 * empties the table. None of these suspend, so each call blocks the calling thread.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.InquestCompanyEntity

@Dao
interface InquestCompanyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(inquestCompanyEntity: List<InquestCompanyEntity>)

    @Query("select * from inquestCompany where ideInquest =:id")
    fun getCompany(id: Double): List<InquestCompanyEntity>

    @Query("DELETE FROM inquestCompany")
    fun deleteAll()
}
