/*
 * Wraps a single counter id in a value-compared data class.
 */
package co.jaldenia.abako.abako.mvp.models.entities

data class DetalleContadores (
    var idContador : Int
)
