/*
 * Holds one detail line of a sale: id, code, description, quantity, unit, price and subtotal.
 */
package co.jaldenia.abako.abako.data.entities.pedidos

data class DetalleFactura (
        val IdVenta : Int,
        val Codigo : String,
        val Descripcion : String,
        val Cantidad : Double,
        val UM : String,
        val Precio : Double,
        val SubTotal : Double
)
