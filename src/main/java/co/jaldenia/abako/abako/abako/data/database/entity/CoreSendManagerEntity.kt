/*
 * Room entity for table CoreSendManager, one row per sent document with its times, response and
 * status as text. The unique index on idDocumento means a second insert with the same idDocumento
 * aborts unless the DAO sets another conflict strategy.
 */
package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "CoreSendManager",
    indices = [Index(
        value = ["idDocumento"],
        name = "IdDocumento_index",
        unique = true
    )]
)
data class CoreSendManagerEntity(
    @PrimaryKey(autoGenerate = true) val idEnvio: Int = 0,
    val idDocumento: String = "",

    val rfv: String = "",
    val fecha: String = "",
    val horaEnvio: String = "",
    val horaRespuesta: String = "",
    val respuesta: String = "",
    val estadoEnvio: String = "",
    val validacionEnvio: String = "",
    val valor: String = "",
    val tipoDocumento: String = "",
    val idAbako: String = "",
    val idExterno: String = ""
)
