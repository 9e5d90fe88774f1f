/*
 * Holds one Encabezado record, whose DetalleFactura list can be attached after construction.
 */
package co.jaldenia.abako.abako.data.entities.pedidos

data class Encabezado(
        val NumFactura: Int,
        val Pedido: Int,
        val Fecha: String,
        val FormaPago: String,
        val Asesor: String,
        val Total: Double,
        val IdVenta: Int,
        var Detalle: List<DetalleFactura>? = emptyList()
)
