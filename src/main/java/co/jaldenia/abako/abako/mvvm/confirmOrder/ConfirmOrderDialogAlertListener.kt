/*
 * Maps the alert's buttons onto the confirm-order dialog: positive sets isCartera and relabels
 * txtCredito "Contado", negative only clears isCartera, neutral does nothing.
 */
package co.jaldenia.abako.abako.mvvm.confirmOrder

import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused

class ConfirmOrderDialogAlertListener(
    private val dialog: ConfirmOrderDialog
): IAlertDialogListenerFocused() {

    override fun btnPositive() {
        dialog.isCartera = true
        dialog.txtCredito.text = "Contado"
    }

    override fun btnNegative() {
        dialog.isCartera = false
    }

    override fun btnNeutral() {}
}
