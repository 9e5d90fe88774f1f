/*
 * Pairs a numeric id with a message text for a failed order.
 */
package co.jaldenia.abako.abako.presentation.envioPedidoActivity.data

data class ErrorPedido(val id: Int,
                       val mensaje: String)
