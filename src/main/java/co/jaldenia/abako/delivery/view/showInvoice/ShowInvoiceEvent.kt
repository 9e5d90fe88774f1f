/*
 * One-shot screen events: ShowMap carries the serialized map locations, and ShowMessage describes
 * a dialog with a warning icon by default, whose isFinish flag closes the screen after acceptance.
 */
package co.jaldenia.abako.delivery.view.showInvoice

import co.jaldenia.abako.delivery.R

sealed class ShowInvoiceEvent {
    data class ShowMap(val jsonMap: String): ShowInvoiceEvent()
    data class ShowMessage(
        val message: String,
        val title: String,
        val icon: Int = R.drawable.ic_warning,
        val isFinish: Boolean = false
    ): ShowInvoiceEvent()
}
