/*
 * Maps an AgenciasResponse to an AgenciaBody by copying its id and descripcion.
 */
@file:JvmName("IniciarCerrarDiaResponseKt")

package co.jaldenia.abako.abako.data.entities.pedidos

import co.jaldenia.abako.abako.mvp.models.configApp.AgenciaBody

fun AgenciasResponse.toAgeciaBody() = AgenciaBody(this.id, this.descripcion)
