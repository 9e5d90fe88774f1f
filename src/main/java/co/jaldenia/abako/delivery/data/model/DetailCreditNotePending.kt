/*
 * Pending credit-note quantity of one article on one invoice.
 */
package co.jaldenia.abako.delivery.data.model

data class DetailCreditNotePending(
    val idInvoice : Int,
    val idArticle : Int,
    val quantity : Double,
    val isAveria : Boolean
)
