/*
 * Forwards invoice sync operations to InvoiceSyncDAO for the InvoiceSyncLocalDataSource interface,
 * with writes keyed by invoice id and lookups keyed by delivery id. Each method calls one DAO
 * method with its arguments unchanged.
 */
package co.jaldenia.abako.delivery.data.datasource

import co.jaldenia.abako.delivery.data.dao.InvoiceSyncDAO
import co.jaldenia.abako.delivery.data.model.InvoiceSync
import co.jaldenia.abako.delivery.domain.datasource.InvoiceSyncLocalDataSource
import javax.inject.Inject

class InvoiceSyncLocalDataSourceImp @Inject constructor(
    private val invoiceSyncDAO: InvoiceSyncDAO
) :InvoiceSyncLocalDataSource{
    override suspend fun insertDeliveriesSync(invoicesSync: List<InvoiceSync>) {
        invoiceSyncDAO.insertAllInvoices(invoicesSync)
    }

    override suspend fun getCountInvoiceDelivery(idDelivery: Int) {
        invoiceSyncDAO.getCountInvoiceDelivery(idDelivery)
    }

    override suspend fun updateInvoiceAsDelivered(idInvoice: Int) {
        invoiceSyncDAO.updateInvoiceAsDelivered(idInvoice)
    }

    /**
     * Named arguments keep the invoice id and the order position from being swapped, since both
     * are Int.
     */
    override suspend fun updateOrderDelivery(idInvoice: Int, orderDelivery: Int) {
        invoiceSyncDAO.updateOrderDelivery(idInvoice = idInvoice, orderDelivery = orderDelivery)
    }

    override suspend fun updateReturnIsAllDelivery(idInvoice: Int, isReturnAll: Boolean) {
        invoiceSyncDAO.updateReturnIsAllDelivery(idInvoice = idInvoice, isReturnAll = isReturnAll)
    }

    /**
     * A null DAO result is returned as 0, so callers never receive null.
     */
    override suspend fun validIfExistInvoicesByDelivery(idDelivery: Int): Int {
        return invoiceSyncDAO.validIfExistInvoicesByDelivery(idDelivery) ?: 0
    }
}
