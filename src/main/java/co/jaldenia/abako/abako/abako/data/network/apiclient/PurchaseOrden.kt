/*
 * Its value is a bare segment with no route prefix, unlike the other path enums.
 */
package co.jaldenia.abako.abako.abako.data.network.apiclient

enum class PurchaseOrden(val endpoint: String) {
    CERTIFYORDETPURCHASE("SetCertificarOrdenCompra")

}
