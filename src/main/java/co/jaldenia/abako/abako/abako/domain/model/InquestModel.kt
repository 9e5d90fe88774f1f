/*
 * Mutable holder for one inquest entry: its document, text, mandatory flag and two optional string
 * fields.
 */
package co.jaldenia.abako.abako.abako.domain.model

/**
 * numero takes documento's constructor value: InquestModel(documento = 7) gives numero 7, and
 * later changes to documento leave numero unchanged.
 */
data class InquestModel(
    var id: Int = 0,
    var documento: Int = 0,
    var descripcion: String = "",
    var observacion: String = "",
    var obligatoria: Boolean = false,
    var numero: Int = documento,
    var irAOrden: String? = "",
    var iraOpcion: String? = ""
)
