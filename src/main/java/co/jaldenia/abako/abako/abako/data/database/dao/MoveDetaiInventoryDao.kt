/*
 * Inserts inventory move detail rows one at a time and fetches every detail that carries a given
 * rfv value.
 */
package co.jaldenia.abako.abako.abako.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import co.jaldenia.abako.abako.abako.data.database.entity.MOVE_DETAIL_INVENTORY_RFV_COLUMN_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.MOVE_DETAIL_INVENTORY_TABLE_NAME
import co.jaldenia.abako.abako.abako.data.database.entity.MoveDetailInventoryEntity

@Dao
interface MoveDetaiInventoryDao {

    @Insert
    fun insert(moveDetailInventoryEntity: MoveDetailInventoryEntity)

    /**
     * With no ORDER BY, the details come back in whatever order SQLite produces.
     */
    @Query("SELECT * FROM " + MOVE_DETAIL_INVENTORY_TABLE_NAME + " where " + MOVE_DETAIL_INVENTORY_RFV_COLUMN_NAME + " = :rfv")
    fun getDetail(rfv:String) : List<MoveDetailInventoryEntity>

}
