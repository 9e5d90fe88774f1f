/*
 * Alert listener whose positive button calls getInquest("1") on the fragment's view model; the
 * other buttons do nothing.
 */
package co.jaldenia.abako.abako.mvp2.pedidos

import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused

internal class InquestErrorListener(val pedidos:FragmentPedidos) : IAlertDialogListenerFocused() {
     override fun btnPositive() {
        pedidos.viewModel.getInquest("1")
    }

    override fun btnNegative() {}
    override fun btnNeutral() {}
}
