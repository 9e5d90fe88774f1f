/*
 * Relative paths for the Pedidos, Facturacion, Remision and EnviarDianDocumento calls.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class Orders(val endpoint: String) {
    /**
     * Values that end in a slash give a different URL from those that don't once anything is
     * appended, so keep each one exactly as written.
     */
    INSERTORDERF000("apimovil/api/Pedidos/InsertarPedidoF000/"),
    PEDIDOSENSITIO("ApiMovil/api/Pedidos/PedidosEnSitio"),
    PEDIRAUTORIZACION("apimovil/api/Pedidos/PedirAutorizacion"),
    INSERTINVOICEF001("apimovil/api/Facturacion/InsertarFacturaF001/"),
    INSERTINVOICEF000("apimovil/api/Facturacion/InsertarFacturaF000/"),
    REMISION("apimovil/api/Remision/SetRemision/"),
    SENDDIANDOCUMENT("apifacturacionelectronica/api/EnviarDianDocumento/")
}
