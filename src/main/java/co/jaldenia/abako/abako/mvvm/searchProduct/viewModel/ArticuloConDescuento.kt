/*
 * Holds one article id together with the discount value applying to it.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

data class ArticuloConDescuento(
    val articleId: Int,
    val discount: Double
)
