/*
 * Suspend contract returning the QueryProduct list for an idVnt.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.domain.data.QueryProduct

interface QueryProductInvoiceLocalDataSource {
    suspend fun fetchProductsInvoice(idVnt: Int): List<QueryProduct>
}
