/*
 * Holds one invoice line to sync: the order, delivery and sales ids, the payment method, and one
 * article's quantity, price and subtotal.
 */
package co.jaldenia.abako.delivery.data.model

/**
 * When omitted, the last three fields default to false, false and 0.
 */
data class InvoiceSync (
    val idOrder: Int,
    val idDelivery: Int,
    val idSales: Int,
    val salesNumber: Int,
    val creationDate: String,
    val idCompany: Int,
    val idAdvisor: Int,
    val paymentMethod: Int,
    val otherValues: Double,
    val idArticles: Int,
    val quantity: Double,
    val price: Double,
    val subtotal: Double,
    val isDelivery: Boolean = false,
    val isReturnAll: Boolean = false,
    val orderDelivery: Int = 0
)
