/*
 * Room table row for one inquest detail field; idDetail is the generated key, while id is a plain
 * column with no key or index.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_InquestDetails")
data class InquestDetailEntity(
    @PrimaryKey(autoGenerate = true)
    var idDetail: Int = 0,
    var id: Int = 0,
    var etiqueta: String = "",
    var orden: Double = 0.0,
    var metadato: String = "",
    var fuente: String = "",
    var obligatoria: Boolean = false,
) {

}
