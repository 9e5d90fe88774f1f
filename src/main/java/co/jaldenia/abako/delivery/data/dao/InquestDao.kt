/*
 * Blocking Room access to inquesta: a REPLACE insert of one row, a lookup that matches idCliente
 * against a String, and a delete of every row.
 */
package co.jaldenia.abako.delivery.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.jaldenia.abako.delivery.data.model.InquestEntity

@Dao
interface InquestDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(businessEntity: InquestEntity)

    @Query("select * from inquesta where idCliente=:tipo")
    fun getInquesta(tipo: String): List<InquestEntity>

    @Query("DELETE FROM inquesta")
    fun deleteAll()


}
