/*
 * Maps a ClaveValorModel to a new PqrPrioridadEntity, copying both strings and leaving id unset
 * for Room.
 */
@file:JvmName("PqrPrioridadEntityKt")

package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.data.model.respose.ClaveValorModel

fun ClaveValorModel.toPrioridadDataBase() = PqrPrioridadEntity(
    clave = clave,
    valor = valor
)
