/*
 * Supplies a new ItemDTO on each invoke, acting as a no-argument function object.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

import co.jaldenia.abako.abako.mvp.databases.dto.ItemDTO

internal object ItemDTOFactory : () -> ItemDTO {

  override fun invoke(): ItemDTO = ItemDTO()

}
