/*
 * Room table of inventory rows keyed by idEmpresa, with estado, fecha, cantidadArticulos and rfv
 * all stored as strings.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity

@Entity(
    tableName = "mercaderista_inventario_dell"
)
data class MercaderistaInventarioEntity(
    val idInventario: Int = 0,
    val idEmpresa: Int = 0,
    val estado: String = "",
    val fecha: String = "",
    val cantidadArticulos: String = "",
    val rfv: String = ""
)
