/*
 * Pairs a denomination label with its full value for one detail line.
 */
package co.jaldenia.abako.delivery.domain.data

data class QuerySettlementDetailManagementOfDay(
val denomination: String,
val fullValue: Int,
)
