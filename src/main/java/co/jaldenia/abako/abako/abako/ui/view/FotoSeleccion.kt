/*
 * Holds a label and a mutable position for a selected photo.
 */
package co.jaldenia.abako.abako.abako.ui.view

data class FotoSeleccion(
    val etiqueta: String = "",
    var posicion: Int = 0
)
