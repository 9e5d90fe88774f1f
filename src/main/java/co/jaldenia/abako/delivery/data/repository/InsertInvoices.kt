/*
 * Passes the whole InvoiceSync list unchanged to insertInvoiceUseCase, suspending until it
 * returns.
 */
package co.jaldenia.abako.delivery.data.repository

import co.jaldenia.abako.delivery.data.model.InvoiceSync

internal suspend fun DeliveryDetailRepositoryImp.insertInvoices(invoicesSync:List<InvoiceSync>) {
insertInvoiceUseCase.invoke(invoicesSync)
}
