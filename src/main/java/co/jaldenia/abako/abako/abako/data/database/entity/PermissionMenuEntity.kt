/*
 * Declares the Room table of menu permission codes, holding one cdg string per row under an id
 * that Room generates.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "table_permission_menu")
data class PermissionMenuEntity(
    @PrimaryKey(autoGenerate = true)
    val idCdg: Int = 0,
    val cdg: String=""
)
