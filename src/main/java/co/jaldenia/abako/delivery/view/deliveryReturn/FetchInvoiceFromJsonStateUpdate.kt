/*
 * State transform that sets the queried invoice, which may be null, and the client information
 * views in a single copy, so both change in the same update.
 */
package co.jaldenia.abako.delivery.view.deliveryReturn

import co.jaldenia.abako.delivery.domain.data.InformationView
import co.jaldenia.abako.delivery.domain.data.QueryInvoice

class FetchInvoiceFromJsonStateUpdate(
    private val invoiceSync: QueryInvoice?,
    private val clientInformationViews: List<InformationView>
) : (DeliveryOrReturnState) -> DeliveryOrReturnState {

    override fun invoke(state: DeliveryOrReturnState): DeliveryOrReturnState {
        return state.copy(
            invoiceSync = invoiceSync,
            clientInformationViews = clientInformationViews
        )
    }
}
