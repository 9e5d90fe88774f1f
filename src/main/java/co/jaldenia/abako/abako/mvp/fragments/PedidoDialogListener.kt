/*
 * Dialog button listener in which the neutral, negative and positive buttons run no code.
 */
package co.jaldenia.abako.abako.mvp.fragments

import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused

class PedidoDialogListener : IAlertDialogListenerFocused() {
    override fun btnNeutral() {}
    override fun btnNegative() {}
    override fun btnPositive() {}
}
