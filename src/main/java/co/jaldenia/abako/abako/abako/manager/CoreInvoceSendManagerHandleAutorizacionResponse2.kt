/*
 * Suspending invoke operator whose empty body returns without doing anything.
 */
package co.jaldenia.abako.abako.abako.manager

private class CoreInvoceSendManagerHandleAutorizacionResponse2(
    ) {

    suspend operator fun invoke() {

    }
}
