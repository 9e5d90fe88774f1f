/*
 * Declares the Room table of inventory move detail rows, where each row ties a move to an article,
 * a quantity and an rfv, all kept as strings.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

const val MOVE_DETAIL_INVENTORY_TABLE_NAME = "Movedetailinventory"
/**
 * Names the rfv column, which matches the property name that Room uses as the column name by
 * default.
 */
const val MOVE_DETAIL_INVENTORY_RFV_COLUMN_NAME = "rfv"

@Entity(tableName = MOVE_DETAIL_INVENTORY_TABLE_NAME)
data class MoveDetailInventoryEntity(
    @PrimaryKey(autoGenerate = true)
    val idMoveDetail: Int = 0,
    val move:String="",
    val article:String="",
    val quantity:String="",
    val rfv:String=""
)
