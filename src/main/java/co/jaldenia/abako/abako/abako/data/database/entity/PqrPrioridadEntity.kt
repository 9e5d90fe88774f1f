/*
 * Room row for one clave/valor pair in the PQR_PRIORIDAD_TABLE_NAME table; an id of 0 lets Room
 * generate the key on insert.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PQR_PRIORIDAD_TABLE_NAME)
data class PqrPrioridadEntity(
    @PrimaryKey(autoGenerate = true)
    val id:Int =0,
    val clave:String ="",
    val valor:String = "")
