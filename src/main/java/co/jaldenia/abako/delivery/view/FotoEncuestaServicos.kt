package co.jaldenia.abako.delivery.view

/**
 * respuesta and posicion are mutable and part of equals/hashCode, so avoid using instances as hash
 * keys.
 */
data class FotoEncuestaServicos(
    val idEncuesta: String = "",
    val etiqueta: String = "",
    var respuesta: String = "",
    var posicion: Int = 0
)
