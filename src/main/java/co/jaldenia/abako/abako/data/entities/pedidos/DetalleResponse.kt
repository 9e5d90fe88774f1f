/*
 * Nests a DetalleFacturaResponse one level deeper, so its items are reached through
 * DetalleFactura.DetalleFactura.
 */
package co.jaldenia.abako.abako.data.entities.pedidos

data class DetalleResponse(val DetalleFactura: DetalleFacturaResponse)
