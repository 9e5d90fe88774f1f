/*
 * Maps a ClaveValorModel to a new PqrTipoSolicitudEntity, copying clave and valor and leaving id
 * at 0 for Room.
 */
@file:JvmName("PqrTipoSolicitudEntityKt")

package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.data.model.respose.ClaveValorModel

fun ClaveValorModel.toTipoDataBase() = PqrTipoSolicitudEntity(
    clave = clave,
    valor = valor
)
