/*
 * Suspend contract returning QueryInvoice lists as a Flow for an idDelivery, with a second call
 * that also takes idAsesor.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.domain.data.QueryInvoice
import kotlinx.coroutines.flow.Flow

interface QueryInvoiceLocalDataSource {
    suspend fun fetchDeliveriesSync(idDelivery: Int):Flow<List<QueryInvoice>>
    suspend fun fetchDeliveriesSyncAseosr(idDelivery: Int, idAsesor: Int): Flow<List<QueryInvoice>>
}
