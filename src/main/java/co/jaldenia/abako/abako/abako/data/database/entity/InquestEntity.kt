/*
 * Room row for an inquest; id is the generated local key, while idInquest is what toModel copies
 * into the model's id.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_Inquest")
data class InquestEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Int=0,
    var idInquest: Int = 0,
    var documento: String = "",
    var descripcion: String = "",
    var observacion: String = "",
    var obligatoria: Boolean = false,
    var tipo: Int = 0

)
