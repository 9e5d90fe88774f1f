/*
 * Inserts inventory move rows one at a time and reads every row back with no filter and no
 * ordering.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.MOVE_INVENTORY_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.MoveInventoryEntity

@Dao
interface MoveInventoryDao {

    @Insert
    fun insert(moveInventoryEntity: MoveInventoryEntity)

    @Query("SELECT * FROM " + MOVE_INVENTORY_TABLE_NAME)
    fun getAll() : List<MoveInventoryEntity>

}
