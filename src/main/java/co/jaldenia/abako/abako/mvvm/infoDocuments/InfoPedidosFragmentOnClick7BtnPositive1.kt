/*
 * Listener for the missing price list alert. All three button callbacks have empty bodies, so
 * accepting only acknowledges the message.
 */
package co.jaldenia.abako.abako.mvvm.infoDocuments

import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused

internal class InfoPedidosFragmentOnClick7BtnPositive1 : IAlertDialogListenerFocused() {
    override fun btnPositive() {
    }

    override fun btnNegative() {
    }

    override fun btnNeutral() {
    }
}
