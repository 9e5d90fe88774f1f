/*
 * The dialog listener shown after a novelty is registered. Only the positive button does anything:
 * it opens the order-sending activity in novelty mode.
 */
package co.jaldenia.abako.abako.mvvm.detailDocument

import android.content.Intent

import co.jaldenia.abako.abako.presentation.envioPedidoActivity.view.EnvioPedidoActivityOld
import co.jaldenia.abako.abako.utils.IAlertDialogListenerFocused

class DocumentFragmentShowBina1BtnNovelty1OnClick1SendLocation1(private val fragment: DocumentFragment) : IAlertDialogListenerFocused() {


    override fun btnPositive() {
        // Requires the fragment to still be attached. The `!!` operator throws if its context is
        // null.
        fragment.context!!.startActivity(
            Intent(fragment.context, EnvioPedidoActivityOld::class.java).apply {
                // The receiving activity reads the "Tipo" extra, here set to "Novedades".
                putExtra("Tipo", "Novedades")
            }
        )
    }

    override fun btnNeutral() {

    }

    override fun btnNegative() {

    }
}
