/*
 * Calls the workshop API to invoice an order and turns a zero invoice number into a thrown error,
 * so callers get Response.Success only for a non-zero invoice; that error and any exception from
 * the call end up as Response.Error instead of propagating.
 */
package co.jaldenia.abako.abako.data.repository.invoiceServiceOrder

import co.jaldenia.abako.abako.data.network.WorkShopAPIService
import co.jaldenia.abako.abako.data.network.request.InvoiceServiceOrderRequest
import co.jaldenia.abako.abako.data.network.response.InvoiceServiceOrderResponse
import co.jaldenia.abako.abako.data.repository.Response
import co.jaldenia.abako.abako.utils.DitoException
import javax.inject.Inject

class InvoiceServiceOrderRepositoryImp @Inject constructor(private val workShopAPIService: WorkShopAPIService) :
    InvoiceServiceOrderRepository {
    override suspend fun setInvoiceServiceOrder(
        idOrder: Int,
        idPeople: Int
    ): Response<InvoiceServiceOrderResponse> {
        return try {
            val responseFinal = workShopAPIService.setInvoiceServiceOrder(InvoiceServiceOrderRequest(idOrder,idPeople))
            // A zero invoice with states counts as a refusal; each msgStr is appended with " \n",
            // so states "A" and "B" give the message "A \nB \n".
            if (responseFinal.invoice == 0 && !responseFinal.states.isNullOrEmpty()) {
                var messageFinal=""
                responseFinal.states.forEach {
                    messageFinal += it.msgStr + " \n"
                }
                throw DitoException(messageFinal)
            }
            // A zero invoice with null or empty states still fails, using a fixed message.
            if (responseFinal.invoice == 0) {
                throw DitoException("Error al facturar la orden")
            }
            val errorState= responseFinal.states.find { it.msgId == -1 }
            Response.Success(responseFinal)
        } catch (exception: Throwable) {
            Response.Error(exception)
        }
    }

}
