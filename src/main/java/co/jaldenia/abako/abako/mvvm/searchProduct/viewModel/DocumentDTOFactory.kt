/*
 * Supplies a new DocumentDTO on each invoke, acting as a no-argument function object.
 */
package co.jaldenia.abako.abako.mvvm.searchProduct.viewModel

import co.jaldenia.abako.abako.mvp.databases.dto.DocumentDTO

internal object DocumentDTOFactory : () -> DocumentDTO {

  override fun invoke(): DocumentDTO = DocumentDTO()

}
