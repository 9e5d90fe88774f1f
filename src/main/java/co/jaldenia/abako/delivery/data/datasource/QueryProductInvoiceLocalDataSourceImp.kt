/*
 * Fetches QueryProduct rows for the given idVnt from QueryProductDAO and returns the list as is,
 * as a one-shot suspend result rather than a Flow like the other query sources.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.QueryProductDAO
import co.jaldenia.abako.delivery.domain.data.QueryProduct
import co.jaldenia.abako.delivery.domain.datasource.QueryProductInvoiceLocalDataSource
import javax.inject.Inject

class QueryProductInvoiceLocalDataSourceImp @Inject constructor(
    private val queryProductDAO: QueryProductDAO
) : QueryProductInvoiceLocalDataSource {
    override suspend fun fetchProductsInvoice(idVnt: Int): List<QueryProduct> {
        return queryProductDAO.fetchProductsInvoices(idVnt)
    }
}
