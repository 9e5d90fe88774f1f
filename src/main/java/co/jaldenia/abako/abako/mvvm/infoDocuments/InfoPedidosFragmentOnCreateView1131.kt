/*
 * Dialog listener whose positive button asks the fragment's viewModel to refresh. The negative and
 * neutral buttons run no code.
 */
package co.jaldenia.abako.abako.mvvm.infoDocuments

import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused

internal class InfoPedidosFragmentOnCreateView1131(private val fragment: InfoPedidosFragment) :
    IAlertDialogListenerFocused() {
    override fun btnPositive() {

        fragment.viewModel.refresh()
    }

    override fun btnNegative() {
    }

    override fun btnNeutral() {
    }
}
