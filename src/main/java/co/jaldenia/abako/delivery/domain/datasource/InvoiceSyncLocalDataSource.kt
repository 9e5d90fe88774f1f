/*
 * Suspend contract over InvoiceSync rows that provides a list insert and per-invoice updates for
 * delivered status, delivery order and the isReturnAll flag. It also has two calls keyed by an Int
 * idDelivery.
 */
package co.jaldenia.abako.delivery.domain.datasource

import co.jaldenia.abako.delivery.data.model.InvoiceSync

interface InvoiceSyncLocalDataSource {
    suspend fun insertDeliveriesSync(invoicesSync: List<InvoiceSync>)

    suspend fun getCountInvoiceDelivery(idDelivery: Int)

    suspend fun updateInvoiceAsDelivered(idInvoice: Int)

    suspend fun validIfExistInvoicesByDelivery(idDelivery: Int):Int

    suspend fun updateOrderDelivery(idInvoice: Int, orderDelivery: Int)

    suspend fun updateReturnIsAllDelivery(idInvoice: Int, isReturnAll:Boolean)
}
