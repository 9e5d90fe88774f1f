/*
 * Calls the orders use case's authorization request with a stored request, puts the reply into a
 * caller-owned reference cell and returns success or the caught exception as a Result.
 */
package co.jaldenia.abako.abako.abako.manager

import co.jaldenia.abako.abako.abako.data.model.PedirAutorizacionRequest
import co.jaldenia.abako.abako.abako.data.model.request.ChangeF000Response
import kotlin.jvm.internal.Ref

private class CoreInvoceSendManagerPedirAutorizacion2(
    private val response: Ref.ObjectRef<ChangeF000Response>,
    private val manager: CoreInvoceSendManager,
    private val changeF000Request: PedirAutorizacionRequest
) {
    suspend operator fun invoke(): Result<Unit> {
        // A thrown exception becomes a failed Result, and its message (empty if null) and code
        // -100 go into the status already in the cell.
        return runCatching {
            response.element = manager.ordersUseCase.pedirAutorizacion(changeF000Request)
        }.onFailure { e ->
            response.element.apiStatus.error = e.message ?: ""
            response.element.apiStatus.code = -100
        }
    }
}
