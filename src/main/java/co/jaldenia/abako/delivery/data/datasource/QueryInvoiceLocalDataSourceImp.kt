/*
 * Serves invoice query rows for a delivery from QueryInvoiceDAO as Flows, either for the whole
 * delivery or narrowed further by idasesor; both methods return the DAO's flow as is.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.QueryInvoiceDAO
import co.jaldenia.abako.delivery.domain.data.QueryInvoice
import co.jaldenia.abako.delivery.domain.datasource.QueryInvoiceLocalDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class QueryInvoiceLocalDataSourceImp @Inject constructor(
    private val queryInvoiceDAO: QueryInvoiceDAO
): QueryInvoiceLocalDataSource{
    override suspend fun fetchDeliveriesSync(idDelivery: Int): Flow<List<QueryInvoice>> {
        return queryInvoiceDAO.getInvoices(idDelivery)
    }

    /**
     * idasesor goes to the DAO positionally as the second argument, after the named idDelivery.
     */
    override suspend fun fetchDeliveriesSyncAseosr(idDelivery: Int, idasesor:Int): Flow<List<QueryInvoice>> {
        return queryInvoiceDAO.getInvoicesAsesor(idDelivery = idDelivery, idasesor)
    }

}
