/*
 * Maps a CambiosModel to a new reason row, taking clave as the code and valor as the description.
 */
@file:JvmName("MotivosCambiosEntityKt")

package co.jaldenia.abako.abako.abako.data.database.entity

import co.jaldenia.abako.abako.abako.data.model.CambiosModel

fun CambiosModel.toDataBase() = MotivosCambiosEntity(codeMotivo=clave, descripcion=valor)
