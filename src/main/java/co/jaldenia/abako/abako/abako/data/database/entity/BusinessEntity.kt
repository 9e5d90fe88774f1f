package co.jaldenia.abako.abako.abako.data.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * De esta forma se le indica a la clase que va ser una Entidad o Tabla en nuestra base de datos de tipo Room.
 * Le indicamos que el name de la tabla tendrá como valor cadena de texto "business"
 */
@Entity(tableName = "business")
data class BusinessEntity(
    /**
     * Con el siguiente atributo estamos indicando que el campo idBusiness sera primaryKey y esta autogenerado
     * por room, si se intenta guardar un registro en esta tabla con un valor del campo en este caso 0.
     */
    @PrimaryKey(autoGenerate = true)
    val idBusiness: Int = 0,
    val codeBusiness: String = "",
    val business: String = "",
    val urlimg: String = ""
)
