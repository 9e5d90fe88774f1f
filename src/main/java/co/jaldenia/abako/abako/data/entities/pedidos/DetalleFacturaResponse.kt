/*
 * Holds a list of DetalleFactura items under a property named DetalleFactura.
 */
package co.jaldenia.abako.abako.data.entities.pedidos

data class DetalleFacturaResponse(
    val DetalleFactura: List<DetalleFactura>
)
