/*
 * Holds a list of Encabezado records under a property named Encabezado.
 */
package co.jaldenia.abako.abako.data.entities.pedidos

data class FacturaResponse(
        val Encabezado: List<Encabezado>
)
