package co.jaldenia.abako.apijitpack.data.model.request

/**
 * Survey request: reading the surveys (operation "GET", fk_persona, tipo) or sending the answers
 * of one (movimiento "NEW" and the rest). Fields left null are not sent.
 */
data class InquestRequest(
    val operation: String? = null,
    val fk_persona: Int? = null,
    val tipo: String? = null,
    val movimiento: String? = null,
    val idvendedor: Int? = null,
    val idEmpresa: Int? = null,
    val fecha: String? = null,
    val longitud: Double? = null,
    val latitud: Double? = null,
    val idEncuesta: Int? = null,
    val idProgramacion: Int? = null,
    val detalleEncuesta: List<InquestDll>? = null
)
