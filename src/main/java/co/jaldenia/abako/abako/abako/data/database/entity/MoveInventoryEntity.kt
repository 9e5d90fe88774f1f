/*
 * Declares the Room table of inventory moves, where each row keeps a move with its message, date,
 * status, item and rfv as plain strings.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

const val MOVE_INVENTORY_TABLE_NAME = "Moveinventory"

@Entity(tableName = MOVE_INVENTORY_TABLE_NAME)
data class MoveInventoryEntity(
    @PrimaryKey(autoGenerate = true)
    val idMove: Int = 0,
    val move:String="",
    val message:String="",
    val date:String="",
    val status:String="",
    val item:String="",
    val rfv:String=""
)
