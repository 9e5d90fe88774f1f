/*
 * Dialog listener overriding the positive, negative and neutral callbacks with empty bodies, so
 * none of them runs code.
 */
package co.jaldenia.abako.abako.mvvm.infoDocuments

import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused

internal class InfoPedidosFragmentOnClick22 : IAlertDialogListenerFocused() {
    override fun btnPositive() {
    }

    override fun btnNegative() {
    }

    override fun btnNeutral() {
    }
}
