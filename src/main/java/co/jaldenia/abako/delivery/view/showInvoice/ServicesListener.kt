/*
 * Callback used when a client of a programación is tapped in the list.
 */
package co.jaldenia.abako.delivery.view.showInvoice

import co.jaldenia.abako.delivery.data.model.ClientProgramacionSync

interface ServicesListener {
    fun onClickListServices(clientProgramacionSync: ClientProgramacionSync)
}
