/*
 * Records one quality item's text, state and type for an order; equality ignores id.
 */
package co.jaldenia.abako.abako.data.model

data class WorkShopQualityOrder(val idOrder: Int, val idQuality: Int, val textQuality: String, val state: Int, val type: String) {
    var id: Int = 0
}
