/*
 * Holds only a suspending invoke operator; its empty body does nothing.
 */
package co.jaldenia.abako.abako.abako.manager

private class CoreInvoceSendManagerHandleAutorizacionResponse3(
    ) {

    suspend operator fun invoke() {

    }
}
