/*
 * Declares the contract for invoicing a service order by order and person ids, returning a wrapped
 * network result.
 */
package co.jaldenia.abako.abako.data.repository.invoiceServiceOrder

import co.jaldenia.abako.abako.data.network.response.InvoiceServiceOrderResponse
import co.jaldenia.abako.abako.data.repository.Response

interface InvoiceServiceOrderRepository {
    suspend fun setInvoiceServiceOrder(
       idOrder: Int,
       idPeople: Int
    ): Response<InvoiceServiceOrderResponse>
}
