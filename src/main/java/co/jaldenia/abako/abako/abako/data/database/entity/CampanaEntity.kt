/*
 * Defines the Room table campanas, which keeps campaign records under a local generated key kept
 * apart from the campaign's own idCampana.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * urlImagen is the only nullable column.
 */
@Entity(tableName = "campanas")
data class CampanaEntity(
    @PrimaryKey(autoGenerate = true)
    val idCampanaLocal: Int = 0,
    val idCampana: String = "",
    val numeroCampana: Int = 0,
    val descripcionCampana: String = "",
    val observacion: String = "",
    val accion: Int = 0,
    val urlImagen: String? = null,
    val fechaInicial: String = "",
    val fechaFinal: String = ""
)
