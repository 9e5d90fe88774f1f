package co.jaldenia.abako.delivery.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import co.jaldenia.abako.apijitpack.data.model.response.InquestModelDell

@Entity(tableName = "inquest_detail")
data class InquestDetailEntity(
    @PrimaryKey(autoGenerate = true)
    var idDetail : Int = 0,
    var id: Int = 0,
    var etiqueta: String = "",
    var orden: Double = 0.0,
    var metadato: String = "",
    var fuente: String = "",
    var obligatoria: Boolean = false,
    var irAOrden: String? = "",
    var iraOpcion: String? = ""
)


/**
 * idDetail stays at 0, which Room treats as unset, so each insert of a converted model gets a new
 * key.
 */
fun  InquestModelDell.toDataBase ()= InquestDetailEntity(
    id = this.id,
    etiqueta = this.etiqueta,
    orden= this.orden,
    metadato= this.metadato,
    fuente= this.fuente,
    obligatoria= this.obligatoria,
    iraOpcion = this.iraOpcion,
    irAOrden = this.irAOrden

)

fun InquestDetailEntity.toModel()= InquestModelDell(
    id = this.id,
    etiqueta = this.etiqueta,
    orden= this.orden,
    metadato= this.metadato,
    fuente= this.fuente,
    obligatoria= this.obligatoria,
    iraOpcion = this.iraOpcion,
    irAOrden = this.irAOrden


)
