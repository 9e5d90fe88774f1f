/*
 * Supplies a new ItemPendingDTO on each invoke, acting as a no-argument function object.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

import co.jaldenia.abako.abako.mvp.databases.dto.ItemPendingDTO

internal object ItemPendingDTOFactory : () -> ItemPendingDTO {

  override fun invoke(): ItemPendingDTO = ItemPendingDTO()

}
