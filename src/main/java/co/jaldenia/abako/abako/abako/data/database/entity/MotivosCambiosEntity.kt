/*
 * Declares the Room table of change reasons, where each row stores a code and its description
 * under an id that Room generates.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_motivos_cambios")
data class MotivosCambiosEntity(

    @PrimaryKey(autoGenerate = true)
    val idMotivos: Int = 0,
    val codeMotivo:String="",
    val descripcion:String="",

)
