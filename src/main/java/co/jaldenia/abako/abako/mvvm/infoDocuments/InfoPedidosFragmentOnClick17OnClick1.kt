/*
 * Public dialog listener whose positive, negative and neutral callbacks all have empty bodies and
 * run no code.
 */
package co.jaldenia.abako.abako.mvvm.infoDocuments

import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused

class InfoPedidosFragmentOnClick17OnClick1 : IAlertDialogListenerFocused() {
    override fun btnPositive() {

    }

    override fun btnNegative() {
    }

    override fun btnNeutral() {
    }

}
