/*
 * Sends a stored change request through the orders use case and places the reply into a reference
 * cell shared with the caller, who gets success or the caught exception as a Result.
 */
package co.jaldenia.abako.abako.abako.manager

import co.jaldenia.abako.abako.abako.data.model.request.ChangeF000Request
import co.jaldenia.abako.abako.abako.data.model.request.ChangeF000Response
import kotlin.jvm.internal.Ref

private class CoreInvoceSendManagerSetChangeF0002(
    private val response: Ref.ObjectRef<ChangeF000Response>,
    private val manager: CoreInvoceSendManager,
    private val changeF000Request: ChangeF000Request
) {
    suspend operator fun invoke(): Result<Unit> {
        // If the call throws, the cell keeps its earlier response, whose status gets the exception
        // message (empty if null) and code -100.
        return runCatching {
            response.element = manager.ordersUseCase.setChangeF000(changeF000Request)
        }.onFailure { e ->
            response.element.apiStatus.error = e.message ?: ""
            response.element.apiStatus.code = -100
        }
    }
}
