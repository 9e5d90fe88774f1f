/*
 * Stores PQR dependency rows in bulk, lists all of them in ascending order of the order column,
 * and clears the table.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.PQR_DEPENDENCIA_ORDER_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.PQR_DEPENDENCIA_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.PqrDependenciaEntity

@Dao
interface PqrDependenciaDao {

    /**
     * All rows in the list are written in one transaction.
     */
    @Insert
    fun insert(pqrDependenciaEntity: List<PqrDependenciaEntity>?)

    @Query("SELECT * FROM " + PQR_DEPENDENCIA_TABLE_NAME + " order by " + PQR_DEPENDENCIA_ORDER_COLUMN_NAME + " ASC")
    fun getDependencias() : List<PqrDependenciaEntity>

    @Query("DELETE FROM " + PQR_DEPENDENCIA_TABLE_NAME)
    fun deleteAll()
}
