/*
 * Carries one product's code, description, emb and inventory, plus an optional image, a type
 * string and a mutable price-detail list that starts empty.
 */
package co.jaldenia.abako.abako.mvp.models.views

const val TYPE_PRICE = "price"
const val TYPE_INVENTORY = "inventory"

data class PriceOrInventory(
    val descripcion: String,
    val codigo: String,
    val emb: Double,
    val img: String? = "",
    val inventory: Double,
    val type: String? = "",
    var priceDetail : MutableList<PriceDetail>? = mutableListOf()
) {
}
