/*
 * Sends an invoice request through the orders use case and writes the reply into a shared
 * reference cell, so callers read the outcome there and check the returned Result.
 */
package co.jaldenia.abako.abako.abako.manager

import co.jaldenia.abako.abako.abako.data.model.request.InvoiceF001Request
import co.jaldenia.abako.abako.abako.data.model.respose.InvoiceModelResponse
import kotlin.jvm.internal.Ref

internal class CoreInvoceSendManagerSetInvoiceF0013(
    private val response: Ref.ObjectRef<InvoiceModelResponse>,
    private val manager: CoreInvoceSendManager,
    private val invoiceF001Request: Ref.ObjectRef<InvoiceF001Request>
) {
    suspend operator fun invoke(): Result<Unit> {
        return runCatching {
            // The request cell is read at call time, not at construction; if this throws, the
            // prior response's status gets the message (empty if null) and code -100.
            response.element = manager.ordersUseCase.setInvoiceF001(invoiceF001Request.element)
        }.onFailure { e ->
            response.element.apiStatus.error = e.message ?: ""
            response.element.apiStatus.code = -100
        }
    }
}
