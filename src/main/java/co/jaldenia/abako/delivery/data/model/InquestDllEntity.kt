package co.jaldenia.abako.delivery.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * idDll left at 0 makes Room assign the key on insert.
 */
@Entity(tableName = "inquest_dell")
data class InquestDllEntity(
    @PrimaryKey(autoGenerate = true)
    var idDll: Int = 0,
    var etiqueta: String = "",
    var respuesta: String = "",
    var idEmpresa: Int = 0,
    var fecha: String = "",
)
