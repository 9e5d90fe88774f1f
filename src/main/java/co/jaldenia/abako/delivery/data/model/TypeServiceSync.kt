/*
 * Stores a scheduling type's id and description; toDataBase copies both fields from a
 * TipoProgramacion response into it.
 */
package co.jaldenia.abako.delivery.data.model

import co.jaldenia.abako.apijitpack.data.model.response.service.TipoProgramacion

data class TypeServiceSync(
    val idTipo: Int,
    val descripcion: String
)

fun TipoProgramacion.toDataBase(): TypeServiceSync {
    return TypeServiceSync(
        idTipo = idTipo,
        descripcion = descripcion
    )
}
