/*
 * Marks an invoice as delivered in local storage, then records a delivery backup for the same
 * invoice id.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.domain.datasource.InvoiceSyncLocalDataSource
import javax.inject.Inject

class UpdateInvoiceAsDeliveredUseCase @Inject constructor(
    private val invoiceSyncLocalDataSource: InvoiceSyncLocalDataSource,
    private val upsetBackupDelivery : UpsetBackupDelivery
) {

    suspend operator fun invoke(idInvoice: Int, withBackup: Boolean = true) {
        invoiceSyncLocalDataSource.updateInvoiceAsDelivered(idInvoice)
        // Passing false skips the backup and leaves only the local update; by default the backup
        // runs after that update.
        if(!withBackup) return
        upsetBackupDelivery(idInvoice)
    }

}
