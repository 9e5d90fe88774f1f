/*
 * Converts a ProgrammingModel from the API library into a ProgramacionSync.
 */
@file:JvmName("ProgramacionSyncKt")

package co.jaldenia.abako.delivery.data.model

import co.jaldenia.abako.apijitpack.data.model.response.service.ProgrammingModel

/**
 * articleName is always blank here, and servicios supplies idServico.
 */
fun ProgrammingModel.toDataBase() =
    ProgramacionSync(
        id = this.id,
        fecha = this.fecha,
        articleName = "",
        documento = this.documento,
        idServico = this.servicios
    )
