/*
 * Stores a batch of synced invoices by passing the list to the invoice local data source.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.data.model.InvoiceSync
import co.jaldenia.abako.delivery.domain.datasource.InvoiceSyncLocalDataSource
import javax.inject.Inject

class InsertInvoiceUseCase @Inject constructor(
    private val invoiceSyncLocalDataSource: InvoiceSyncLocalDataSource
){
    /**
     * The invoice list goes through the data source's insertDeliveriesSync method.
     */
    suspend operator fun invoke(invoicesSync: List<InvoiceSync>) { invoiceSyncLocalDataSource.insertDeliveriesSync(invoicesSync) }
}
