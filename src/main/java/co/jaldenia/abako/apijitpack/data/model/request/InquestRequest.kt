package co.jaldenia.abako.apijitpack.data.model.request

/**
 * Survey request, sent under the keys of the survey service: reading the surveys
 * (operation "GET", fk_persona, tipo) or sending the answers of one (movimiento "NEW" and the
 * rest). Fields left null are not sent.
 */
class InquestRequest(
    operation: String? = null,
    fk_persona: Int? = null,
    val tipo: String? = null,
    movimiento: String? = null,
    idvendedor: Int? = null,
    idEmpresa: Int? = null,
    val fecha: String? = null,
    longitud: Double? = null,
    latitud: Double? = null,
    val idEncuesta: Int? = null,
    val idProgramacion: Int? = null,
    detalleEncuesta: List<InquestDll>? = null
) {
    val op = operation ?: movimiento
    val idPersona = fk_persona ?: idvendedor
    val idEmp = idEmpresa
    val lon = longitud
    val lat = latitud
    val detalle = detalleEncuesta
}
