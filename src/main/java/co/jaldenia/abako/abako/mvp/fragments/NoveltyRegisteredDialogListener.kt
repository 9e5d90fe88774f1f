/*
 * Listener for the novelty-registered dialog: the positive button opens EnvioPedidoActivityOld
 * with the extra Tipo set to Novedades, while the neutral and negative buttons run no code.
 */
package co.jaldenia.abako.abako.mvp.fragments

import android.content.Intent

import co.jaldenia.abako.abako.presentation.envioPedidoActivity.view.EnvioPedidoActivityOld
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused

class NoveltyRegisteredDialogListener(private val fragment: InfoClienteFragment): IAlertDialogListenerFocused() {
    override fun btnPositive() {
        val intent = Intent(fragment.context, EnvioPedidoActivityOld::class.java)
        intent.putExtra("Tipo", "Novedades")
        fragment.context!!.startActivity(intent)
    }
    override fun btnNeutral() {}
    override fun btnNegative() {}
}
