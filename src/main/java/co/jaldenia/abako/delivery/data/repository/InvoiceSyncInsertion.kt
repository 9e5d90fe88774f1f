/*
 * Holds a list of InvoiceSync records and, when insert() is called, passes the whole list to the
 * repository's invoice insert use case.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.delivery.data.model.InvoiceSync

class InvoiceSyncInsertion(
    private val repository: DeliveryDetailRepositoryImp, private val invoicesSync: List<InvoiceSync>
) {
    suspend fun insert() {
        repository.insertInvoiceUseCase(invoicesSync)
    }
}
