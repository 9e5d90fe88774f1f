/*
 * Builds the invoice query stream for a delivery. When the delivery has no stored invoices, it
 * first fills local storage from the remote repository, then returns a Flow read from the local
 * query data source. The programacion path also asks the repository to fetch data for an id before
 * it returns the DAO's Flow of client programacion rows for that id. Each remote fetch finishes
 * before the local Flow is returned.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.data.dao.ClientProgramacionSyncDAO
import co.jaldenia.abako.delivery.data.model.ClientProgramacionSync
import co.jaldenia.abako.delivery.domain.data.QueryInvoice
import co.jaldenia.abako.delivery.domain.datasource.InvoiceSyncLocalDataSource
import co.jaldenia.abako.delivery.domain.datasource.QueryInvoiceLocalDataSource
import co.jaldenia.abako.delivery.domain.repository.DeliveryDetailRepository

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.Flow
import co.jaldenia.abako.common.utils.DELIVERY_DETAIL_REPOSITORY_APP

class GetQueryInvoiceUseCase @Inject constructor(
    @Named(DELIVERY_DETAIL_REPOSITORY_APP) private val deliveryDetailRepository: DeliveryDetailRepository,
    private val  queryInvoiceLocalDataSource: QueryInvoiceLocalDataSource,
    private val invoiceLocalDataSource: InvoiceSyncLocalDataSource,
    private val clientProgramacionSyncDAO: ClientProgramacionSyncDAO
    ) {
    /**
     * A count of zero starts the API fetch. Any other count, even a single stored invoice, skips
     * the fetch and goes straight to the local query.
     */
    suspend operator fun invoke(idDelivery: Int)  : Flow<List<QueryInvoice>> {
        // Load the delivery's invoices from the API when none are stored locally yet
        if(invoiceLocalDataSource.validIfExistInvoicesByDelivery(idDelivery) == 0){
            deliveryDetailRepository.fetchDeliveriesApi(idDelivery )
        }
        return fetchDeliveryLocalDataSource(idDelivery )
    }

    suspend fun fetchProgramcion(id: Int) : Flow<List<ClientProgramacionSync>> {
        // The repository fetch runs on every call, not only when local data is missing as in
        // invoke, and it finishes before the DAO query for the same id is returned.
        deliveryDetailRepository.fetchProgramcion(id )
        return clientProgramacionSyncDAO.getCliente(id)
    }

    private suspend fun fetchDeliveryLocalDataSource(idDelivery: Int): Flow<List<QueryInvoice>> = queryInvoiceLocalDataSource.fetchDeliveriesSync(idDelivery)

    private suspend fun fetchDeliveriesSyncAseosr(idDelivery: Int, idAsesor: Int): Flow<List<QueryInvoice>> =
        queryInvoiceLocalDataSource.fetchDeliveriesSyncAseosr(idDelivery, idAsesor)
}
