/*
 * Maps a ClaveValorModel to a new PqrDependenciaEntity, copying clave and valor and leaving id at
 * 0 so Room assigns it.
 */
@file:JvmName("PqrDependenciaEntityKt")

package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.data.model.respose.ClaveValorModel

fun ClaveValorModel.toDependeciaDataBase() = PqrDependenciaEntity(
    clave = clave,
    valor = valor
)
