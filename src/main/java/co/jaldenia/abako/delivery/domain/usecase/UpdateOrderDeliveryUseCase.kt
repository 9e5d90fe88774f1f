/*
 * Passes an invoice id and its delivery order number straight to the local invoice data source,
 * with no checks or backup step.
 */
package co.jaldenia.abako.delivery.domain.usecase

import co.jaldenia.abako.delivery.domain.datasource.InvoiceSyncLocalDataSource
import javax.inject.Inject

class UpdateOrderDeliveryUseCase @Inject constructor(
    private val invoiceLocalDataSource: InvoiceSyncLocalDataSource
) {

    suspend operator fun invoke(idInvoice: Int, orderDelivery: Int) {
        invoiceLocalDataSource.updateOrderDelivery(idInvoice, orderDelivery)
    }

}
