/*
 * Room row holding an etiqueta with its respuesta, an idEmpresa and a fecha kept as text; idDll is
 * generated on insert.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_InquestDellRespuest")
data class InquestDllEntity(
    @PrimaryKey(autoGenerate = true)
    var idDll: Int = 0,
    var etiqueta: String = "",
    var respuesta: String = "",
    var idEmpresa: Int = 0,
    var fecha: String = ""
)
