/*
 * Annulment request body; its user id defaults to the locally stored employee, read at
 * construction.
 */
package co.jaldenia.abako.abako.mvp.models.request

import co.jaldenia.abako.abako.App

data class AnularDocumentoRequest(
    private val documento: Int,
    private val referenciaValidacion: String,
    private val movimiento: Int = 67,
    private val idUsuario: Int = App.myDbHelper.recuperarInfoEmpleado().idEmpleado
)
