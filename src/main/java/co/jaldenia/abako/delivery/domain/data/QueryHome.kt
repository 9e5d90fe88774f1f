/*
 * Carries summary counts plus cash and credit delivered and returned values as immutable fields,
 * with no logic.
 */
package co.jaldenia.abako.delivery.domain.data

data class QueryHome (
    val pending: Int,
    val fullValueCashDelivered: Double,
    val fullValueCashReturn: Double,
    val fullValueCreditDelivered: Double,
    val fullValueCreditReturn: Double,
    val allDelivered: Int,
    val delivered: Int,
    val totalReturn: Int,
    val totalDelivered: Double,
)
