/*
 * Keeps the MotivosCambios rows through a bulk insert, a read of all rows in ascending order of
 * the order column, and a delete of the whole table.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.MOTIVOS_CAMBIOS_ORDER_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.MOTIVOS_CAMBIOS_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.MotivosCambiosEntity

@Dao
interface MotivosCambiosDao {

    @Insert
    fun insert(motivosCambiosEntity: List<MotivosCambiosEntity>?)

    /**
     * An empty table yields an empty list rather than null.
     */
    @Query("SELECT * FROM " + MOTIVOS_CAMBIOS_TABLE_NAME + " order by " + MOTIVOS_CAMBIOS_ORDER_COLUMN_NAME + " ASC")
    fun getMotivos() : List<MotivosCambiosEntity>

    @Query("DELETE FROM " + MOTIVOS_CAMBIOS_TABLE_NAME)
    fun deleteAll()

}
