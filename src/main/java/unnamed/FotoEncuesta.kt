/*
 * Holds a photo request's survey id, question label, answer and list position.
 */
package unnamed

data class FotoEncuesta(
    val idEncuesta: String = "",
    val etiqueta: String = "",
    var respuesta: String = "",
    var posicion : Int = 0
)
