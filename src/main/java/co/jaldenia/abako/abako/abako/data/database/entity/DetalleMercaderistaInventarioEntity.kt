/*
 * Room entity for table DetalleMercaderistaInventario, holding an article id, a quantity and rfv
 * per row.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity (tableName = "DetalleMercaderistaInventario")
data class DetalleMercaderistaInventarioEntity (
    @PrimaryKey(autoGenerate = false)
    val idDetalle:Int = 0,
    val IdArticulo:Int =0,
    val cantidad:Int = 0,
    val rfv:String = ""
)
