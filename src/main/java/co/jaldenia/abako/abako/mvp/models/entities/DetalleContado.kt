/*
 * Pairs an article id with the count recorded for it.
 */
package co.jaldenia.abako.abako.mvp.models.entities

data class DetalleContado(
        var idArticulo : Int,
        var conteo : Int
)
