/*
 * Holds one article's stock for an inventory move; quantity and otherInventory stay mutable while
 * the rest is fixed.
 */
package co.jaldenia.abako.abako.data.model

data class MoveInventoryView(
    val articleId: Int = 0,
    val articleDescription: String,
    val articleCode: String,
    val articleImg: String? = "",
    val currentInventory: Double,
    var otherInventory: Double = 0.0,
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var quantity: Double = 0.0
}
