/*
 * A service row for display, with names in place of ids. The var fields let quantity, reason and
 * edited note change after creation.
 */
package co.jaldenia.abako.delivery.data.model

data class ServiceView(
    val empresa: String,
    val asesor: String,
    val fecha: String,
    val observacion: String,
    val tipo: String,
    var cantidad: Int,
    val tiempo: Int,
    val orden: Int,
    var cantidadInicial: Int = 0,
    var motivo: String = "",
    var ediObservacion: String = "",
    var idTipo: Int = 0,
    var idProgramacion: Int,
)
