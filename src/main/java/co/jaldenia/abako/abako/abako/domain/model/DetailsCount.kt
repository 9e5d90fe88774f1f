/*
 * Mutable record for one article in an inventory count. It holds the article's identifying and
 * descriptive text next to its counting state. Every field has a default, so an empty instance can
 * be built.
 */
package co.jaldenia.abako.abako.abako.domain.model

data class DetailsCount(
    var idArticulos: Int = 0,
    var codigo: String = "",
    var descripcion: String = "",
    var ean: String = "",
    var marca: String = "",
    var linea: String = "",
    var imagen: String? = "",
    var ubicacion: String? = "",
    var categoria: String = "",
    var id: Int = 0,
    var cantContada: Int = 0,
    var isValidate: Boolean = false,
    var contado: Boolean = false,
    var position: Int = 0
)
