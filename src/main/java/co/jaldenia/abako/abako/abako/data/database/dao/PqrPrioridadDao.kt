/*
 * Stores PQR priority rows in bulk, lists all of them in ascending order of the order column, and
 * clears the table.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.PQR_PRIORIDAD_ORDER_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.PQR_PRIORIDAD_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.PqrPrioridadEntity

@Dao
interface PqrPrioridadDao {

    /**
     * The whole list is written in one transaction.
     */
    @Insert
    fun insert(pqrPrioridadEntity: List<PqrPrioridadEntity>?)

    @Query("SELECT * FROM " + PQR_PRIORIDAD_TABLE_NAME + " order by " + PQR_PRIORIDAD_ORDER_COLUMN_NAME + " ASC")
    fun getPrioridad() : List<PqrPrioridadEntity>

    @Query("DELETE FROM " + PQR_PRIORIDAD_TABLE_NAME)
    fun deleteAll()
}
