/*
 * Carries one delivered product line and derives the value of the units to return.
 */
package co.jaldenia.abako.delivery.domain.data

data class QueryProduct @JvmOverloads constructor(
    val idArticle: Int,
    val articleName: String,
    val articleCode: String,
    val image: String?,
    val quantity: Double,
    val price: Double,
    val quantityToReturn:Double,
    var isAveria: Boolean,
    val isEnable:Boolean = false
) {
    /**
     * Recomputed on each read: price 2500.0 with quantityToReturn 2.0 gives 5000.0.
     */
    val vrTotalToReturn get() = price * quantityToReturn
}
