/*
 * Records an article id with its returned quantity and total value.
 */
package co.jaldenia.abako.delivery.domain.data

data class ReturnProduct(
    val idArticle: Int,
    val quantity: Double,
    val totalValue: Double
)
