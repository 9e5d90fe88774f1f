/*
 * Sends an invoice request through the orders use case and stores the reply in a shared reference
 * cell, returning success or the caught exception as a Result.
 */
package co.jaldenia.abako.abako.abako.manager

import co.jaldenia.abako.abako.abako.data.model.request.InvoiceF000Request
import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceF000ModelResponse
import kotlin.jvm.internal.Ref

private class CoreInvoceSendManagerSetInvoiceF0003(
    private val response: Ref.ObjectRef<InvoiceF000ModelResponse>,
    private val manager: CoreInvoceSendManager,
    private val invoiceF000Request: Ref.ObjectRef<InvoiceF000Request>
) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            // The request is read from its cell only now, so the caller may set it after
            // construction; on a throw, the cell's earlier status gets the message (empty if null)
            // and code -100.
            response.element = manager.ordersUseCase.setInvoiceF000(invoiceF000Request.element)
        }.onFailure { e ->
            response.element.apiStatus.error = e.message ?: ""
            response.element.apiStatus.code = -100
        }
    }
}
