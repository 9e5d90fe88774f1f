/*
 * Reads the products of one sale from local storage by passing the sale id straight to the local
 * data source and returning its list unchanged.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.domain.data.QueryProduct
import co.jaldenia.abako.delivery.domain.datasource.QueryProductInvoiceLocalDataSource
import javax.inject.Inject

class GetQueryProductInvoiceUseCase @Inject constructor(private val queryProductInvoiceLocalDataSource: QueryProductInvoiceLocalDataSource){
    suspend operator fun invoke(idVnt: Int): List<QueryProduct> =
        queryProductInvoiceLocalDataSource.fetchProductsInvoice(idVnt)
}
