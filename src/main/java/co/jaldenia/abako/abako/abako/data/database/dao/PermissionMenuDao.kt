/*
 * Holds permission menu rows through single inserts, an unfiltered read, a read filtered by codigo
 * in ascending order, and a delete of all rows.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.PERMISSION_MENU_CODIGO
import co.jaldenia.abako.abako.abako.data.database.entity.PERMISSION_MENU_ORDER_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.PERMISSION_MENU_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.PermissionMenuEntity

@Dao
interface PermissionMenuDao {

    @Insert
    fun insert(permissionMenuEntity: PermissionMenuEntity?)

    @Query("SELECT * FROM " + PERMISSION_MENU_TABLE_NAME)
    fun getAll() : List<PermissionMenuEntity>

    /**
     * Uses exact text equality on codigo. Every row with that codigo comes back sorted by the
     * order column, and an unknown codigo gives an empty list.
     */
    @Query("SELECT * FROM " + PERMISSION_MENU_TABLE_NAME + " where " + PERMISSION_MENU_CODIGO + " = :codigo order by " + PERMISSION_MENU_ORDER_COLUMN_NAME + " ASC")
    fun getCodigo(codigo: String) : List<PermissionMenuEntity>

    @Query("DELETE FROM " + PERMISSION_MENU_TABLE_NAME)
    fun deleteAll()

}
