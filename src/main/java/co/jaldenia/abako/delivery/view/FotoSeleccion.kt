package co.jaldenia.abako.delivery.view

/**
 * posicion is mutable and part of equality, so changing it alters equals and hashCode.
 */
data class FotoSeleccion(
    val etiqueta: String = "",
    var posicion: Int = 0
)
