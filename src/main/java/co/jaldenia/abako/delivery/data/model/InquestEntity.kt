package co.jaldenia.abako.delivery.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import co.jaldenia.abako.apijitpack.data.model.response.InquestModel

@Entity(tableName = "inquest")
data class InquestEntity(
    @PrimaryKey
    var id: Int = 0,
    var idInquest: Int = 0,
    var documento: String = "",
    var descripcion: String = "",
    var observacion: String = "",
    var obligatoria: Boolean = false,
    var tipo: Int = 0,
    var iraOpcion: String = "",
    var irAOrden: String = "",
)

/**
 * documento falls back to 0 unless it is integer text, including the empty default. The model id
 * comes from idInquest, not the primary key id.
 */
fun InquestEntity.toModel() = InquestModel(
    id =this.idInquest,
    numero = this.documento.toIntOrNull() ?: 0,
    descripcion = this.descripcion,
    observacion = this.observacion,
    irAOrden = this.irAOrden,
    iraOpcion = this.iraOpcion,
    obligatoria=this.obligatoria
)
